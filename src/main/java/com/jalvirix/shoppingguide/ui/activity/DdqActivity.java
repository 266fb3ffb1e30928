/*
 * Hosts one ddq list fragment and exposes the page's floating-button views through static getters.
 * The views are looked up in onCreate after setContentView and cleared in onDestroy. The getters
 * therefore return null before creation and after destruction.
 */
package com.jalvirix.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.fragment.DdqGoodsListFragment;

/**
 * 咚咚抢商品列表页，页面类型由 Intent 的 typeTag 给出
 */
public class DdqActivity extends FragmentActivity {
    /**
     * Static so that code without an activity reference can reach them; each onCreate overwrites
     * them, so only the latest instance's views are held.
     */
    private static RelativeLayout floatBtn;
    private static LinearLayout floatNumLayout, toTopLayout;
    private static TextView currentNumText, totalNumText;

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtn;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatNumLayout;
    }

    public static TextView getFloatBtnNumCurrent() {
        return currentNumText;
    }

    public static TextView getFloatBtnNumTotal() {
        return totalNumText;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return toTopLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddq);
        floatBtn = findViewById(R.id.relative_float_btn);
        floatNumLayout = findViewById(R.id.linear_float_btn_num);
        toTopLayout = findViewById(R.id.linear_float_btn_to_top);
        currentNumText = findViewById(R.id.tv_float_btn_num_current);
        totalNumText = findViewById(R.id.tv_float_btn_num_total);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second fragment.
        if (savedInstanceState == null) {
            // A missing typeTag extra gives 0.
            DdqGoodsListFragment fragment = DdqGoodsListFragment.newInstance(getIntent().getIntExtra("typeTag", 0));
            // 没有 ViewPager，直接设为可见才会加载
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_ddq_content, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 静态视图随页面释放
        floatBtn = null;
        floatNumLayout = null;
        toTopLayout = null;
        currentNumText = null;
        totalNumText = null;
    }
}
