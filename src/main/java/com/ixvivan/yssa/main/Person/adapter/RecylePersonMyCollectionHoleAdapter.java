/*
 * Lists the acupoints in a FavoriteslistResultBean's desc by name, capped at three rows until
 * IsAddMore expands the list. getItemCount derives the row count from the acupoint list and that
 * flag. onBindViewHolder tags each row with its position and registers the adapter as its click
 * handler, and onClick then forwards the tapped position to an optional
 * OnRecyclerViewItemClickListener. setListResultBeans and setIsAddMore both call
 * notifyDataSetChanged.
 */
package com.ixvivan.yssa.main.Person.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvivan.yssa.main.Bean.Json.RequestBean.FavoriteslistResultBean;
import com.ixvivan.yssa.main.R;

public class RecylePersonMyCollectionHoleAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		View.OnClickListener {

	private int FooterCount = 0;
	private int SelectedPostion = 2;
	public final static int ITEM_TYPE_CONTENT = 0; // 内容Item
	public final static int ITEM_TYPE_FOOTER = 1; // 尾部Item
	private Context context;
	/**
	 * Stays null until setListResultBeans runs. getItemCount dereferences it directly, so data
	 * must be supplied before the list first measures itself.
	 */
	private FavoriteslistResultBean listResultBeans;
	private OnRecyclerViewItemClickListener listener = null;
	/**
	 * Expansion flag: false caps longer acupoint lists at three rows. setIsAddMore rebinds after
	 * changing it, while a direct write to this public field does not.
	 */
	public boolean IsAddMore = false;
	public boolean isAddMore() {
		return IsAddMore;
	}

	public void setIsAddMore(boolean isAddMore) {
		IsAddMore = isAddMore;
		notifyDataSetChanged();
	}



	private LayoutInflater mLayoutInflater;

	public FavoriteslistResultBean getListResultBeans() {
		return listResultBeans;
	}

	public void setListResultBeans(FavoriteslistResultBean listResultBeans) {
		this.listResultBeans = listResultBeans;
		notifyDataSetChanged();
	}

	public RecylePersonMyCollectionHoleAdapter(Context mContext) {
		this.context = mContext;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// The footer layout and the content layout are each inflated with a null root. An unknown
		// view type yields null.
		if (viewType == ITEM_TYPE_FOOTER)
			return (new FooterViewHolder(mLayoutInflater.inflate(
					R.layout.condition_framily_list_adapter_footer, null)));
		else if (viewType == ITEM_TYPE_CONTENT)
			return (new ContentViewHolder(mLayoutInflater.inflate(
					R.layout.condition_hole_collection_adapter_item_content,
					null)));
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof FooterViewHolder) {
		} else if (holder instanceof ContentViewHolder) {

			// Filling happens only when the acupoint list exists. The row container carries its
			// position as a tag, and this adapter handles its clicks, so onClick knows the row
			// index.
			if (listResultBeans.getDesc()
					.getPlanAcupoint() != null) {
				((ContentViewHolder) holder).ll_collection_item.setTag(position);
				((ContentViewHolder) holder).ll_collection_item
						.setOnClickListener(this);
				((ContentViewHolder) holder).tv_hole_type
						.setText(listResultBeans.getDesc()
								.getPlanAcupoint().get(position).getName());
			}

		}

	}

	@Override
	public int getItemViewType(int position) {
		// FooterCount of 0 places the footer at getItemCount(), beyond the last bound position, so
		// every displayed row is content.
		if (position == getItemCount() - FooterCount)
			return ITEM_TYPE_FOOTER;

		return ITEM_TYPE_CONTENT;
	}

	public class ContentViewHolder extends RecyclerView.ViewHolder {
		TextView tv_hole_type; // 名称
		RelativeLayout ll_collection_item;

		public ContentViewHolder(View itemView) {
			super(itemView);
			tv_hole_type = (TextView) itemView.findViewById(R.id.tv_hole_type);
			ll_collection_item = (RelativeLayout) itemView
					.findViewById(R.id.ll_collection_item);
		}
	}

	public class FooterViewHolder extends RecyclerView.ViewHolder {
		public FooterViewHolder(View itemView) {
			super(itemView);
		}
	}

	@Override
	public int getItemCount() {
		// Three is the collapsed row count. A missing desc or acupoint list gives 0. A list of 1
		// to 3 shows all of it. A list of 6 shows 3 collapsed and 6 once IsAddMore is true.
		int size = 3;
		if (listResultBeans.getDesc() == null
				|| listResultBeans
						.getDesc().getPlanAcupoint() == null) {
			size = 0;
		} else if (listResultBeans
				.getDesc().getPlanAcupoint().size() > 3) {
			if (isAddMore()) {
				size = listResultBeans.getDesc().getPlanAcupoint().size();
			}
		} else {
			size = listResultBeans
					.getDesc().getPlanAcupoint().size();
		}
		return size;
	}

	public void SetSelectedItem(int SelectedPostion) {
		this.SelectedPostion = SelectedPostion;
		notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		// Does nothing unless a listener is registered; otherwise it passes the view and its
		// Integer tag as the position.
		if (listener != null) {
			listener.onItemClick(v, (Integer) v.getTag());
		}
	}

	public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnRecyclerViewItemClickListener {

		public void onItemClick(View view, int position);

	}

}
