/*
 * Inflates fragment_index_ddq_td and builds a new LinearLayoutManager each time the view is
 * created. Both title links share one click listener, which tells which link was tapped from its
 * view id and starts DdqActivity with the matching int extra. isNotBackKey is a static helper that
 * ignores its KeyEvent.
 */
package com.jalvirix.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.ui.activity.DdqActivity;
import com.jalvirix.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * Page with two title links and a swipe-to-load recycler list. loadData does nothing; initEvents
 * makes the title links open the ddq goods list of yesterday (typeTag 1) and tomorrow (typeTag 2).
 */
public class IndexDdqFragment extends BaseFragment {
    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Replaced on every initView call, so it belongs to the current view rather than to the
     * fragment instance.
     */
    private LinearLayoutManager layoutManager;

    /**
     * True for any key code other than back; for example, KEYCODE_MENU gives true and KEYCODE_BACK
     * gives false.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent keyEvent) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // Uses the activity field, which the base class sets before it calls initView.
        layoutManager = new LinearLayoutManager(activity);
    }

    @Override
    public void initEvents() {
        View.OnClickListener openDdq = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the yesterday link's id yields 1; the tomorrow link, and any other view
                // given this listener, yields 2.
                int typeTag = v.getId() == R.id.linear_title_ddq_to_ytd ? 1 : 2;
                // getActivity gives the host at click time, and the value is stored as an int
                // under the key typeTag.
                startActivity(new Intent(getActivity(), DdqActivity.class).putExtra("typeTag", typeTag));
            }
        };
        linearTitleDdqToYtd.setOnClickListener(openDdq);
        linearTitleDdqToTmr.setOnClickListener(openDdq);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager attaches the returned view.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
