/*
 * Search screen that takes a starting term and a search category from its intent, queries as the
 * user types or submits, and shows either grouped results or a list of saved and suggested terms.
 * Text changes, the editor action, the search icon and picking a suggestion all call the
 * presenter's GetSearchList, and the requestSuccess overloads fill the adapters with what comes
 * back. Switching to results hides the history list, and emptying the box does the reverse.
 * Tapping a result saves its name to history, then either opens a detail screen or first fetches a
 * plan.
 */
package com.ixvivan.yssa.main.Condition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AutomaticCompletionResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetSearchLisResultBean;
import com.ixvivan.yssa.main.DbUtils.xml.SystemParmasBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.adapter.RecyleCommonListSearchAdapter;
import com.ixvivan.yssa.main.adapter.RecyleSearchAutoCompletedAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityConditionSearchGetSearchlistActivity extends Activity implements TextWatcher, TextView.OnEditorActionListener,BaseViewInterface,BaseViewInterface.GetSearchListInterface,BaseViewInterface.AutomaticCompletionInterface, RecyleSearchAutoCompletedAdapter.OnRecyclerViewItemClickListener, BaseViewInterface.GETPlanInterface, RecyleCommonListSearchAdapter.OnItemClickListener {

	@InjectView(R.id.iv_back)
	ImageView ivBack;
	@InjectView(R.id.etSearch)
	EditText etSearch;
	@InjectView(R.id.im_search)
	ImageView imSearch;
	@InjectView(R.id.im_delete)
	ImageView imDelete;
	@InjectView(R.id.rc_view)
	RecyclerView rcView;
	@InjectView(R.id.rc_view_search)
	RecyclerView rcViewSearch;

	private String SearchTitle;
	/**
	 * Search category from extra Search_type, or 0 when the extra is absent. Values 1 to 3 pick a
	 * hint, and the value is sent with every GetSearchList call.
	 */
	private int Type = 0;
	private SystemParmasBean systemParmasBean;
	private LinearLayoutManager Verticallayoutmanager;          //垂直布局
	private RecyleCommonListSearchAdapter adapter;
	private BasePresenter basePresenter;
	private LinearLayoutManager searchmanager;
	private RecyleSearchAutoCompletedAdapter searchAutoCompletedAdapter;

	private final int TextChanage_Tag = 1;
	private boolean IsClick = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_condition_search_getsearchlist);
		ButterKnife.inject(this);
		initData();
	}

	/**
	 * Reads the extras, wires the input and both lists, then fills the history list. The text is
	 * set before the TextWatcher is added, so the starting term does not fire afterTextChanged and
	 * start a search on its own.
	 */
	private void initData() {
		SearchTitle = getIntent().getStringExtra("Search_list");
		Type = getIntent().getIntExtra("Search_type",0);
		systemParmasBean = new SystemParmasBean(this);
		etSearch.setText(SearchTitle);
		etSearch.setFocusable(true);
		etSearch.setFocusableInTouchMode(true);
		etSearch.requestFocus();
		etSearch.addTextChangedListener(this);
		etSearch.setOnEditorActionListener(this);

		// Only types 1, 2 and 3 replace the hint. Any other type leaves it unchanged.
		if (Type==1){
			etSearch.setHint(getResources().getString(R.string.Health_Conditioning_Disease7));
		}else if (Type==2){
			etSearch.setHint(getResources().getString(R.string.Health_Conditioning_Disease5));
		}else if (Type==3){
			etSearch.setHint(getResources().getString(R.string.Health_Conditioning_Disease6));
		}

		basePresenter = new BasePresenter(this,this);
		Verticallayoutmanager=new LinearLayoutManager(this);
		Verticallayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);  //设置RecyclerView 布局
		rcView.setLayoutManager(Verticallayoutmanager);
		adapter = new RecyleCommonListSearchAdapter(this);
		rcView.setAdapter(adapter);
		adapter.setOnItemClickListener(this);

		searchmanager=new LinearLayoutManager(this);
		searchmanager.setOrientation(LinearLayoutManager.VERTICAL);  //设置RecyclerView 布局
		rcViewSearch.setLayoutManager(searchmanager);
		searchAutoCompletedAdapter = new RecyleSearchAutoCompletedAdapter(this);
		rcViewSearch.setAdapter(searchAutoCompletedAdapter);
		searchAutoCompletedAdapter.setOnItemClickListener(this);

		// The suggestion list starts with saved history only. Server suggestions, when delivered,
		// are appended by requestSuccess(AutomaticCompletionResultBean).
		automaticCompletionResultBean = GetXmlHistorySearch();
		searchAutoCompletedAdapter.setListResultBeans(automaticCompletionResultBean);
	}

	/**
	 * Click on a result row. type selects the result group and position indexes that group's name
	 * and id lists, so the two lists must line up. Nothing happens until a search result has
	 * arrived, and the name is saved to history before branching on type.
	 */
	@Override
	public void onItemClick(View view, int position,int type) {
		Log.e("LOG_TAG","type="+type+":position="+position);
		if (adapter.getResultBean() != null){
			GetSearchLisResultBean resultBean = adapter.getResultBean();
			//获取成功更新搜索历史记录
			systemParmasBean.AddSearchHistory(adapter.getContentItemName(type).get(position));
			//点击成功 医案列表
			if (type==1){
				// Type 1 needs a second request: GETPlan fetches the full plan by id for the
				// current user, and navigation happens in requestSuccess(GETPlanResultBean).
				if (resultBean.getDesc() != null && resultBean.getDesc().get(position) != null){
					basePresenter.GETPlan(MyApplication.getInstance().getUserEntity().getUser_Id(),adapter.getContentItemId(type).get(position),this);
				}
			}else if (type==2){
				//点击成功穴位库
				Intent intent = new Intent(ActivityConditionSearchGetSearchlistActivity.this,ActivityConditionHoleDetailActivity.class);
				intent.putExtra("AcupointID",adapter.getContentItemId(type).get(position));
				startActivity(intent);
			}else if (type==3){
				//点击成功 穴位动态列表
				Intent intent = new Intent(ActivityConditionSearchGetSearchlistActivity.this,ActivityConditionSearchHoleDynamicsActivity.class);
				intent.putExtra("Knowage_position",adapter.getContentItemId(type).get(position));
				intent.putExtra("Plan_type",1);
				startActivity(intent);
			}

		}
	}

	/**
	 * Expands one result group. The flag stays in the adapter until the next search result turns
	 * it off through setAllAddMore(false).
	 */
	@Override
	public void onItemAddMoreClick(View view,int type) {
		Log.e("LOG_TAG","加载更多type="+type);
		adapter.setIsAddMore(true,type);
	}

	/**
	 * Click on a history or suggestion entry. It searches for that word and switches to the result
	 * list. setText also fires afterTextChanged, which, because the word is non-empty, issues its
	 * own GetSearchList before the one below.
	 */
	@Override
	public void onItemClick(View view, int position) {
		IsClick = true;
		rcViewSearch.setVisibility(View.GONE);
		rcView.setVisibility(View.VISIBLE);
		etSearch.setText(searchAutoCompletedAdapter.getListResultBeans().getDesc().get(position).getWord());
		// Places the cursor at the trimmed length. For example, the word "tea " has length 4 but
		// trimmed length 3, so the cursor lands before the trailing space.
		etSearch.setSelection(etSearch.getText().toString().trim().length());
		basePresenter.GetSearchList(Type,etSearch.getText().toString().trim(),this);
		// The result list is refilled later by requestSuccess(GetSearchLisResultBean).
		adapter.DeleteAllItem();
	}

	/**
	 * Removes the word from stored history and rebuilds the list from storage. This also drops any
	 * server suggestions appended to the previous list.
	 */
	@Override
	public void onItemDeleteClick(View view, int position) {
		systemParmasBean.DeleteSearchHistory(searchAutoCompletedAdapter.getListResultBeans().getDesc().get(position).getWord());
		automaticCompletionResultBean = GetXmlHistorySearch();
		searchAutoCompletedAdapter.setListResultBeans(automaticCompletionResultBean);

	}

	/**
	 * Clearing the box sets empty text, which reaches afterTextChanged and brings back the history
	 * list.
	 */
	@OnClick({R.id.iv_back, R.id.im_search, R.id.im_delete})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.im_search:
				IsClick = true;
				rcViewSearch.setVisibility(View.GONE);
				rcView.setVisibility(View.VISIBLE);
				basePresenter.GetSearchList(Type,etSearch.getText().toString().trim(),this);
				break;
			case R.id.im_delete:
				etSearch.setText("");
				break;
		}
	}

	@Override
	public void requestSuccess() {

	}

	/**
	 * Routes on getIsJoin: 0 opens the plan detail screen, any positive value opens the
	 * joined-plan screen with the plan id, and a negative value does nothing. Each extra gets its
	 * own object built by InitElectionPlanResult, and each holds one entry, hence the 0 positions.
	 */
	@Override
	public void requestSuccess(GETPlanResultBean listResultBeans) {
		if (listResultBeans.getDesc().getIsJoin() == 0){
			Intent intent = new Intent(ActivityConditionSearchGetSearchlistActivity.this,ActivityConditionPlanDetailActivity.class);
			intent.putExtra("PlanPosition",0);
			intent.putExtra("ResultBean",InitElectionPlanResult(listResultBeans));
			intent.putExtra("User_Id",MyApplication.getInstance().getUserEntity().getUser_Id());
			startActivity(intent);
		}else if (listResultBeans.getDesc().getIsJoin() > 0){
			Intent intent = new Intent(ActivityConditionSearchGetSearchlistActivity.this,ActivityJoinConditionActivity.class);
			intent.putExtra("Plan_type",1);
			intent.putExtra("Elem_user_plan", InitElectionPlanResult(listResultBeans));
			intent.putExtra("Plan_positioon", 0);
			intent.putExtra("Knowage_position", 0);
			intent.putExtra("User_Id", MyApplication.getInstance().getUserEntity().getUser_Id());
			intent.putExtra("UPland_Detail",InitElectionPlanResult(listResultBeans).getDesc().get(0).getPlan().getId()); //正在参与药方Id
			startActivity(intent);
		}
	}



	/**
	 * The error callbacks only show a toast and leave both lists as they are.
	 */
	@Override

	public void requestExcetpionEmpty() {
		MyToast.getInstance().toast(this, getResources().getString(R.string.Http_Msg_Data_Exception));
	}

	@Override
	public void requestNetException() {
		MyToast.getInstance().toast(this, getResources().getString(R.string.Http_Msg_Connect_Exception));
	}

	@Override
	public void showError(String msg) {
		MyToast.getInstance().toast(this, msg);
	}

	/**
	 * A result without desc is ignored, and the earlier results stay on screen. A new result set
	 * also turns off the add-more state set by onItemAddMoreClick.
	 */
	@Override
	public void requestSuccess(GetSearchLisResultBean listResultBeans) {
		Log.e("LOG_TAG","搜索列表成功-->");
		if (listResultBeans.getDesc() != null){
			adapter.setResultBean(listResultBeans);
			adapter.setAllAddMore(false);
		}
	}

	/**
	 * Current content of the suggestion list: history entries of type 0, possibly followed by
	 * server suggestions of type 1. It is replaced each time history is reloaded.
	 */
	private AutomaticCompletionResultBean automaticCompletionResultBean = new AutomaticCompletionResultBean();
	/**
	 * Appends the server's non-blank words as type 1 entries after what the list already holds, so
	 * history rows stay on top. Example: history [tea] plus server words [tea, "", tonic] gives
	 * tea(0), tea(1), tonic(1), and duplicates are not merged. A null desc leaves the list
	 * untouched.
	 */
	@Override
	public void requestSuccess(AutomaticCompletionResultBean listResultBeans) {
		if (listResultBeans.getDesc() != null ) {
			for (int i = 0; i < listResultBeans.getDesc().size(); i++) {
				if (!TextUtils.isEmpty(listResultBeans.getDesc().get(i).getWord())) {
					AutomaticCompletionResultBean.DescBean descBean = new AutomaticCompletionResultBean.DescBean();
					descBean.setWord(listResultBeans.getDesc().get(i).getWord());
					descBean.setType(1);
					automaticCompletionResultBean.getDesc().add(descBean);
				}
			}
			searchAutoCompletedAdapter.setListResultBeans(automaticCompletionResultBean);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	/**
	 * Every edit that leaves text runs a new search, so typing five letters sends five requests.
	 * Length is checked before trimming, so a box holding only spaces still searches, with an
	 * empty term. An empty box switches back to freshly loaded history.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		//根据搜索的内容 自动联想 历史记录 以及 自动填充展示
		if (s.toString().length() > 0){
			IsClick = true;
			rcViewSearch.setVisibility(View.GONE);
			rcView.setVisibility(View.VISIBLE);
			basePresenter.GetSearchList(Type,etSearch.getText().toString().trim(),this);
		}else {
			rcViewSearch.setVisibility(View.VISIBLE);
			rcView.setVisibility(View.GONE);
			//表格为空则显示历史搜索
			automaticCompletionResultBean = GetXmlHistorySearch();
			searchAutoCompletedAdapter.setListResultBeans(automaticCompletionResultBean);

		}
	}

	/**
	 * Builds a suggestion bean from stored history in reverse storage order and marks each entry
	 * type 0. Example: stored [a, b, c] gives c, b, a, and empty storage gives an empty list.
	 */
	public AutomaticCompletionResultBean GetXmlHistorySearch(){
		AutomaticCompletionResultBean automaticCompletionResultBean = new AutomaticCompletionResultBean();
		List<String> values = systemParmasBean.getSearchHistory();
		for (int i = values.size() - 1; i >= 0; i--) {
			AutomaticCompletionResultBean.DescBean descBean = new AutomaticCompletionResultBean.DescBean();
			descBean.setWord(values.get(i));
			descBean.setType(0);
			automaticCompletionResultBean.getDesc().add(descBean);
		}
		return automaticCompletionResultBean;
	}
	/**
	 * Copies the single plan returned by GETPlan into the list-shaped ElectionPlanResultBean that
	 * the next screens take. Plan fields, acupoints and AD entries are copied field by field into
	 * new objects, and desc ends up with exactly one entry. Both source lists must be non-null,
	 * since their sizes are read directly.
	 */
	public ElectionPlanResultBean InitElectionPlanResult(GETPlanResultBean listResultBeans){
		ElectionPlanResultBean electionPlanResultBean = new ElectionPlanResultBean();
		List<ElectionPlanResultBean.DescBean> list = new ArrayList<>();
		ElectionPlanResultBean.DescBean descbean = new ElectionPlanResultBean.DescBean();
		List<ElectionPlanResultBean.DescBean.PlanAcupointBean> acupointBean = new ArrayList<>();
		List<ElectionPlanResultBean.DescBean.PlanADBean> planADBeans = new ArrayList<>();
		ElectionPlanResultBean.DescBean.PlanBean planBean = new ElectionPlanResultBean.DescBean.PlanBean();

		planBean.setId(listResultBeans.getDesc().getPlan().getId());
		planBean.setAddtime(listResultBeans.getDesc().getPlan().getAddtime());
		planBean.setAttributeId(listResultBeans.getDesc().getPlan().getAttributeId());
		planBean.setDepartment(listResultBeans.getDesc().getPlan().getDepartment());
		planBean.setDescription(listResultBeans.getDesc().getPlan().getDescription());
		planBean.setIntroduce(listResultBeans.getDesc().getPlan().getIntroduce());
		planBean.setIsValid(listResultBeans.getDesc().getPlan().getIsValid());
		planBean.setKeyWord(listResultBeans.getDesc().getPlan().getKeyWord());
		planBean.setName(listResultBeans.getDesc().getPlan().getName());
		planBean.setParts(listResultBeans.getDesc().getPlan().getParts());
		planBean.setPassengers(listResultBeans.getDesc().getPlan().getPassengers());
		planBean.setSort(listResultBeans.getDesc().getPlan().getSort());
		planBean.setTreatmentTime(listResultBeans.getDesc().getPlan().getTreatmentTime());
		planBean.setMinuteOfDay(listResultBeans.getDesc().getPlan().getMinuteOfDay());

		for (int i =0 ;i < listResultBeans.getDesc().getPlanAcupointList().size() ;i++){
			ElectionPlanResultBean.DescBean.PlanAcupointBean planAcupointBean = new ElectionPlanResultBean.DescBean.PlanAcupointBean();
			planAcupointBean.setAcupointId(listResultBeans.getDesc().getPlanAcupointList().get(i).getAcupointId());
			planAcupointBean.setAcupointName(listResultBeans.getDesc().getPlanAcupointList().get(i).getAcupointName());
			planAcupointBean.setId(listResultBeans.getDesc().getPlanAcupointList().get(i).getId());
			planAcupointBean.setPlanId(listResultBeans.getDesc().getPlanAcupointList().get(i).getPlanId());
			planAcupointBean.setTreatmentTime(listResultBeans.getDesc().getPlanAcupointList().get(i).getTreatmentTime());
			planAcupointBean.setType(listResultBeans.getDesc().getPlanAcupointList().get(i).getType());
			planAcupointBean.setVideo(listResultBeans.getDesc().getPlanAcupointList().get(i).getVideo());
			acupointBean.add(planAcupointBean);
		}

		for (int i = 0 ;i< listResultBeans.getDesc().getPlanADList().size() ; i ++){
			ElectionPlanResultBean.DescBean.PlanADBean planADBean = new ElectionPlanResultBean.DescBean.PlanADBean();
			planADBean.setPlanId(listResultBeans.getDesc().getPlanADList().get(i).getPlanId());
			planADBean.setId(listResultBeans.getDesc().getPlanADList().get(i).getId());
			planADBean.setPid(listResultBeans.getDesc().getPlanADList().get(i).getPid());
			planADBean.setTitle(listResultBeans.getDesc().getPlanADList().get(i).getTitle());
			planADBeans.add(planADBean);
		}

		descbean.setPlan(planBean);
		descbean.setPlanAcupoint(acupointBean);
		descbean.setPlanAD(planADBeans);
		list.add(descbean);
		electionPlanResultBean.setDesc(list);
		return electionPlanResultBean;
	}

	// 点击输入框以外的区域时收起软键盘
	 @Override
	 public boolean dispatchTouchEvent(MotionEvent ev) {
		 // On each ACTION_DOWN, hides the soft keyboard if an EditText has focus and the touch
		 // lands outside it, then hands the event to Activity as usual. Other actions go to the
		 // window first and fall back to onTouchEvent when no view consumes them.
		 if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			 View v = getCurrentFocus();
			 if (isShouldHideInput(v, ev)) {
				 InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				 if (imm != null) {
					 imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				 }
			 }
			 return super.dispatchTouchEvent(ev);
		 }
		 if (getWindow().superDispatchTouchEvent(ev)) {
			 return true;
		 }
		 return onTouchEvent(ev);
	 }

	 /**
	  * Returns true only when v is an EditText and the touch lies strictly outside its window
	  * bounds, so edge pixels count as outside. Example: a box at (40,100) sized 300x60 spans x
	  * 40..340 and y 100..160, so a touch at (200,130) returns false and one at (200,200) returns
	  * true. Null or non-EditText focus returns false.
	  */
	 public boolean isShouldHideInput(View v, MotionEvent event) {
		 if (v != null && (v instanceof EditText)) {
			 int[] leftTop = {0, 0};
			 //获取输入框当前的location位置
			 v.getLocationInWindow(leftTop);
			 int left = leftTop[0];
			 int top = leftTop[1];
			 int bottom = top + v.getHeight();
			 int right = left + v.getWidth();
			 if (event.getX() > left && event.getX() < right
					 && event.getY() > top && event.getY() < bottom) {
				 // 点击的是输入框区域，保留点击EditText的事件
				 return false;
			 } else {
				 return true;
			 }
		 }
		 return false;
	 }

	/**
	 * Send, done, or Enter searches the current text. The ACTION_DOWN check keeps one Enter press
	 * from searching twice, and returning false lets the default editor action still run.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
				|| (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
			//处理事件
			IsClick = true;
			rcViewSearch.setVisibility(View.GONE);
			rcView.setVisibility(View.VISIBLE);
			basePresenter.GetSearchList(Type,etSearch.getText().toString().trim(),this);
		}
		return false;
	}



}
