/*
 * Shows the fragment_index_broadcast layout. inflateLayout inflates it, the base class and then
 * onCreateView bind its ten views, and initView sets the progress bar through a posted runnable.
 * loadData and initEvents do nothing, so turning visible loads nothing. onDestroyView unbinds the
 * fields.
 */
package com.jalvirix.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;
import com.jalvirix.shoppingguide.ui.widget.AvaterCircleImageView;

public class IndexBroadcastFragment extends BaseFragment {
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.image_bac)
    ImageView imageBac;
    @Bind(R.id.tv_bac)
    TextView tvBac;
    @Bind(R.id.item_free_next_week_recycler_goods_pic)
    ImageView itemFreeNextWeekRecyclerGoodsPic;
    @Bind(R.id.linear_free_next_week_to_taobao_detail)
    LinearLayout linearFreeNextWeekToTaobaoDetail;
    @Bind(R.id.item_free_next_week_recycler_goods_name)
    TextView itemFreeNextWeekRecyclerGoodsName;
    @Bind(R.id.item_free_next_week_recycler_goods_vote_rank)
    TextView itemFreeNextWeekRecyclerGoodsVoteRank;
    @Bind(R.id.tv_item_ddq_origin_price)
    TextView tvItemDdqOriginPrice;
    @Bind(R.id.bar_ProgressBar)
    ProgressBar barProgressBar;
    @Bind(R.id.setting_img_user_avater)
    AvaterCircleImageView settingImgUserAvater;

    /**
     * Returns true for every key code except back, and keyEvent is never read. Being static, it
     * needs no fragment instance.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent keyEvent) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // The Handler takes the looper of the calling thread. initView is called from onCreateView
        // on the main thread, so the runnable runs there after the current message finishes.
        Handler handler = new Handler();
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Sets progress to 48 of the bar's maximum; with the default maximum of 100, the
                // bar shows 48 percent.
                barProgressBar.setProgress(48);
            }
        });
    }

    @Override
    public void initEvents() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_broadcast, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the superclass has torn down the view.
        ButterKnife.unbind(this);
    }

}
