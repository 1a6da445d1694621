package com.ixvivan.yssa.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvivan.yssa.main.R;

/**
 * Dynamics grid of the family and plan screens. It is given no data, so it shows a fixed six cells
 * (three rows in the two-column grid) and binds nothing to them.
 */
public class RecyleFramilyConditionDynamicAdapter extends RecyclerView.Adapter<RecyleFramilyConditionDynamicAdapter.ViewHolder> {

    private Context context;

    public RecyleFramilyConditionDynamicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_framily_condition_dynamic, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    /**
     * Always six cells, whatever data exists.
     */
    @Override
    public int getItemCount() {
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
