package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvivan.yssa.main.R;

/**
 * Topic list of the family and plan screens. It is given no data, so it shows a fixed four rows
 * and binds nothing to them.
 */
public class RecyleFramilyConditionTopicAdapter extends RecyclerView.Adapter<RecyleFramilyConditionTopicAdapter.ViewHolder> {

    private Context context;

    public RecyleFramilyConditionTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_framily_condition_topic, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    /**
     * Always four rows, whatever data exists.
     */
    @Override
    public int getItemCount() {
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
