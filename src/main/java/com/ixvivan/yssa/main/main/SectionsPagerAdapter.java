/*
 * Supplies four fixed fragments to a pager and can build and restyle custom tab views for them.
 * Both constructors get the fragments through getInstance(). getTabView stores each tab's text and
 * image views in holderList, and setSelectedTabView later restyles through those stored
 * references. getTabView must therefore run for every position before setSelectedTabView is
 * called.
 */
package com.ixvivan.yssa.main.main;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvivan.yssa.main.R;

import java.util.ArrayList;
import java.util.List;

public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> listFragments = new ArrayList<Fragment>();
    private List<String> mTitles = new ArrayList<String>();
    private Context context;

    /**
     * Only this constructor fills mTitles and holderList. The tab-view helpers need it, because the
     * other constructor leaves both lists empty.
     */
    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        listFragments.add(FragmentMainHomeLiveFragment.getInstance());
        listFragments.add(FragemtMainHomeFragment.getInstance());
        listFragments.add(FragmentMainShoppingFragment.getInstance());
        listFragments.add(FragmentMainPersonFragment.getInstance());
        mTitles.add("养生");
        mTitles.add("动态");
        mTitles.add("买买");
        mTitles.add("我的");
        holderList.add(new ViewHolder());
        holderList.add(new ViewHolder());
        holderList.add(new ViewHolder());
        holderList.add(new ViewHolder());
    }

    /**
     * With this constructor context is null, so only getItem and getCount can be used.
     */
    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);

        listFragments.add(FragmentMainHomeLiveFragment.getInstance());
        listFragments.add(FragemtMainHomeFragment.getInstance());
        listFragments.add(FragmentMainShoppingFragment.getInstance());
        listFragments.add(FragmentMainPersonFragment.getInstance());

    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instance on every call; FragmentPagerAdapter calls getItem
        // only when no fragment is already attached for that position.
        return listFragments.get(position);
    }

    @Override
    public int getCount() {
        return listFragments.size();
    }

    //添加Tab自定义Cus
    private int[] IconImg = new int[]{
            R.drawable.iv_tab1_normal,
            R.drawable.iv_tab2_normal,
            R.drawable.iv_tab3_normal,
            R.drawable.iv_tab4_normal,
    };

    /**
     * The inflated view itself is not kept; only its title and icon views go into holderList at
     * that position, replacing any stored earlier.
     */
    public View getTabView(int position) {

        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);

        holderList.get(position).tv = (TextView) v.findViewById(R.id.news_title);
        holderList.get(position).tv.setText(mTitles.get(position));
        holderList.get(position).img = (ImageView) v.findViewById(R.id.imageView_title);
        holderList.get(position).img.setImageResource(IconImg[position]);
        return v;
    }

    /**
     * 获取Tab文本
     *
     * @param position
     * @return
     */
    public String getTabTextString(int position) {
        return mTitles.get(position);
    }

    class ViewHolder {
        TextView tv;
        ImageView img;
    }

    private List<ViewHolder> holderList = new ArrayList<ViewHolder>();

    /**
     * 通过与首页的交互  需要设置一下当前Tab的选中的界面  其他界面应该是恢复为原来的
     *
     * @param position
     */
    public void setSelectedTabView(int position) {
        Log.e("LOG_TAG", "setSelectedTabView:Tab.size()=" + holderList.size() + ":position=" + position);

        // A position outside 0 to 3 matches no holder, so every tab is reset.
        for (int i = 0; i < holderList.size(); i++) {


            if (position == i) {
                holderList.get(position).tv.setTextColor(Color.parseColor("#EE5E1F"));
                // Only the selected tab gets a new background. The others have their text
                // colour and background reset.
                holderList.get(position).img.setBackgroundResource(IconImg[position]);
            } else {
                // Setting background resource 0 clears the background, while the image set by
                // getTabView through setImageResource stays.
                holderList.get(i).tv.setTextColor(Color.parseColor("#ffffffff"));
                holderList.get(i).img.setBackgroundResource(0);
            }
        }
    }


}
