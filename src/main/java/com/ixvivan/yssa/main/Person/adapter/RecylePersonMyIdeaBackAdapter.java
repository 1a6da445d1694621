/*
 * RecyclerView adapter that keeps feedback texts in memory and shows each one as a single TextView
 * row. addIdea puts the new text at position 0, so the newest is on top, and then redraws every
 * row. The list starts empty and exists only as long as the adapter does.
 */
package com.ixvivan.yssa.main.Person.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback the user has sent from this screen, newest first. The server offers no request for
 * past feedback, so the screen adds each text once API.Proposal has taken it.
 */
public class RecylePersonMyIdeaBackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * 适配器的布局加载器
     */
    private LayoutInflater mLayoutInflater;
    private List<String> listIdeas = new ArrayList<>();

    public RecylePersonMyIdeaBackAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void addIdea(String idea) {
        // Inserting at 0 shifts every earlier entry down by one. For example, adding "b" after "a"
        // gives ["b", "a"]. notifyDataSetChanged then rebinds all rows rather than signalling a
        // single insert.
        listIdeas.add(0, idea);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.adapter_item_person_my_idea_back, null);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ContentViewHolder) holder).tv_idea.setText(listIdeas.get(position));
    }

    @Override
    public int getItemCount() {
        return listIdeas.size();
    }

    //自定义Content相关类
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_idea;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // The row layout's root view is itself the TextView, and both this cast and the one in
            // onBindViewHolder depend on that.
            tv_idea = (TextView) itemView;
        }
    }
}
