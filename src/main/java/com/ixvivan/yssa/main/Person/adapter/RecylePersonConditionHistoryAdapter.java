/*
 * Shows a user's history of conditioning plans as a RecyclerView list, one row per entry of the
 * result bean's desc list. setListResultBean swaps in new data and rebinds everything.
 * onBindViewHolder then fills each row with the plan name, add time, day count, acupoint names,
 * total minutes, and a completion percentage that also drives a progress bar. getItemViewType
 * picks a footer or content type, and onCreateViewHolder inflates the matching holder. onClick
 * hands a view's Integer tag to an optional OnRecyclerViewItemClickListener.
 */
package com.ixvivan.yssa.main.Person.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserHistoryPlanListResultBean;
import com.ixvivan.yssa.main.R;

public class RecylePersonConditionHistoryAdapter extends
		RecyclerView.Adapter<RecyclerView.ViewHolder> implements
		View.OnClickListener {

	/**
	 * Number of rows counted as footer at the end. At 0, the footer position equals
	 * getItemCount(), which is one past the last position RecyclerView binds, so every bound row
	 * is a content row.
	 */
	private int FooterCount = 0;
	private int SelectedPostion = 2;
	public final static int ITEM_TYPE_CONTENT = 0; // 内容Item
	public final static int ITEM_TYPE_FOOTER = 1; // 尾部Item
	private Context context;
	private OnRecyclerViewItemClickListener listener = null;

	private LayoutInflater mLayoutInflater;
	/**
	 * Created up front, so getItemCount never starts from a null bean. It is replaced wholesale by
	 * setListResultBean.
	 */
	private UserHistoryPlanListResultBean listResultBean = new UserHistoryPlanListResultBean();

	public UserHistoryPlanListResultBean getListResultBean() {
		return listResultBean;
	}

	/**
	 * Swaps the whole data set and calls notifyDataSetChanged, so every visible row is rebound.
	 * There is no per-item change notification.
	 */
	public void setListResultBean(UserHistoryPlanListResultBean listResultBean) {
		this.listResultBean = listResultBean;
		notifyDataSetChanged();
	}

	public RecylePersonConditionHistoryAdapter(Context mContext) {
		this.context = mContext;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		// Inflates with a null root, so the layout's root parameters are not resolved against the
		// RecyclerView. A view type other than the two constants returns null.
		if (viewType == ITEM_TYPE_FOOTER)
			return (new FooterViewHolder(mLayoutInflater.inflate(
					R.layout.condition_framily_list_adapter_footer, null)));
		else if (viewType == ITEM_TYPE_CONTENT)
			return (new ContentViewHolder(mLayoutInflater.inflate(
					R.layout.adapter_person_condition_history_item, null)));
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Footer rows need no binding. Content rows get the application-wide typeface on the three
		// numeric fields on every bind, because holders are reused across positions.
		if (holder instanceof FooterViewHolder) {
		} else if (holder instanceof ContentViewHolder) {
			((ContentViewHolder) holder).tv_days
					.setTypeface(MyApplication.getInstance().getTypeface());
			((ContentViewHolder) holder).tv_roat
					.setTypeface(MyApplication.getInstance().getTypeface());
			((ContentViewHolder) holder).tv_tiem
					.setTypeface(MyApplication.getInstance().getTypeface());
			// Entries with a null element or a null plan show empty text and no progress.
			if (listResultBean.getDesc().get(position) != null
					&& listResultBean.getDesc().get(position).getUserPlan() != null) {

				// 计划名称
				((ContentViewHolder) holder).tv_condition_hole
						.setText(listResultBean.getDesc().get(position)
								.getUserPlan().getPlanName());
				// 调理时间
				((ContentViewHolder) holder).tv_condition_history_time
						.setText(listResultBean.getDesc().get(position)
								.getUserPlan().getAddtime());

				// 调理天数
				((ContentViewHolder) holder).tv_days.setText(""
						+ listResultBean.getDesc().get(position).getUserPlan()
								.getNeeddays());

				// Appends a space after each acupoint name, so names A and B give "A B ". An empty
				// acupoint list leaves the field blank.
				StringBuffer stringbuffer = new StringBuffer();
				for (int i = 0; i < listResultBean.getDesc().get(position)
						.getPlanAcupoint().size(); i++) {
					stringbuffer
							.append(listResultBean.getDesc().get(position)
									.getPlanAcupoint().get(i).getAcupointName()
									+ " ");
				}
				((ContentViewHolder) holder).tv_condition_history_hole
						.setText(stringbuffer.toString());

				int MinuteOfDay = listResultBean.getDesc().get(position)
						.getUserPlan().getMinuteOfDay();
				// Needdays feeds both the total-minutes field and the percentage below. Total
				// minutes is MinuteOfDay × Needdays, so 30 minutes a day for 10 days shows 300.
				int Needdays = listResultBean.getDesc().get(position)
						.getUserPlan().getNeeddays();
				// 实际调整天数
				int TreatmentTime = listResultBean.getDesc().get(position)
						.getUserPlan().getTreatmentTime();
				Log.e("LOG_TAG", "已经调理天数=" + TreatmentTime + ":Needdays=" + Needdays);

				((ContentViewHolder) holder).tv_tiem.setText("" + MinuteOfDay
						* Needdays);

				// The percentage is treated days over needed days, truncated to an int.
				// TreatmentTime 2 and Needdays 3 give 0.666… × 100 = 66.66, which shows as "66%"
				// and sets progress 66. A zero Needdays shows blank text and an empty bar instead
				// of a ratio.
				if (Needdays != 0) {
					((ContentViewHolder) holder).tv_roat
							.setText((int) (((double) TreatmentTime / Needdays) * 100)
									+ "%");
					((ContentViewHolder) holder).sb_bar
							.setProgress((int) (((double) TreatmentTime / Needdays) * 100));
				} else {
					((ContentViewHolder) holder).tv_roat.setText("");
					((ContentViewHolder) holder).sb_bar.setProgress(0);
				}
			} else {
				((ContentViewHolder) holder).tv_condition_hole.setText("");
				((ContentViewHolder) holder).tv_condition_history_time.setText("");
				((ContentViewHolder) holder).tv_days.setText("");
				((ContentViewHolder) holder).tv_condition_history_hole.setText("");
				((ContentViewHolder) holder).tv_tiem.setText("");
				((ContentViewHolder) holder).tv_roat.setText("");
				((ContentViewHolder) holder).sb_bar.setProgress(0);
			}
		}

	}

	@Override
	public int getItemViewType(int position) {
		// Only the position equal to getItemCount() - FooterCount is typed as footer; every other
		// position is content.
		if (position == getItemCount() - FooterCount)
			return ITEM_TYPE_FOOTER;

		return ITEM_TYPE_CONTENT;
	}

	/**
	 * Looks up the row's views once per inflated layout, so onBindViewHolder only sets text and
	 * progress.
	 */
	public class ContentViewHolder extends RecyclerView.ViewHolder {
		TextView tv_condition_hole;// 计划名
		TextView tv_condition_history_hole;// 选取穴位
		ProgressBar sb_bar;// 调理进度
		TextView tv_tiem;
		TextView tv_days;// 调理天数
		TextView tv_roat;
		TextView tv_condition_history_time;

		public ContentViewHolder(View itemView) {
			super(itemView);
			tv_condition_hole = (TextView) itemView
					.findViewById(R.id.tv_condition_hole);
			tv_condition_history_hole = (TextView) itemView
					.findViewById(R.id.tv_condition_history_hole);
			tv_condition_history_time = (TextView) itemView
					.findViewById(R.id.tv_condition_history_time);
			tv_tiem = (TextView) itemView.findViewById(R.id.tv_tiem);// 调理所花费的总时间分钟
			tv_days = (TextView) itemView.findViewById(R.id.tv_days);// 天数
			tv_roat = (TextView) itemView.findViewById(R.id.tv_roat);// 进度百分比
			sb_bar = (ProgressBar) itemView.findViewById(R.id.sb_bar);
		}

	}

	public class FooterViewHolder extends RecyclerView.ViewHolder {
		public FooterViewHolder(View itemView) {
			super(itemView);
		}
	}

	@Override
	public int getItemCount() {
		// One row per desc entry, with no extra row for a footer. The position indexes desc
		// directly in onBindViewHolder.
		return listResultBean.getDesc().size() ;
	}

	/**
	 * Stores the value and rebinds all rows with notifyDataSetChanged.
	 */
	public void SetSelectedItem(int SelectedPostion) {
		this.SelectedPostion = SelectedPostion;
		notifyDataSetChanged();
	}

	/**
	 * Passes the clicked view and its tag, unboxed from Integer as the position, to the listener
	 * when one is set. With no listener, a click does nothing.
	 */
	@Override
	public void onClick(View v) {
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
