/*
 * Searches goods by keyword. onCreate sets up a two-column grid backed by one GoodsAdapter and
 * makes this activity the search button's listener. onClick sends the trimmed text to the server
 * through HttpUtil.get. The reply arrives on the main thread and is parsed by Gson into a list of
 * GoodsNormalBean, which replaces the adapter's contents. tvSearchHint serves as both the no-match
 * message and the network-error message. onCreate must run before any click, because the click
 * reads editSearch and the callback writes tvSearchHint.
 */
package com.jalvirix.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app12248.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvirix.shoppingguide.adapter.GoodsAdapter;
import com.jalvirix.shoppingguide.model.GoodsNormalBean;
import com.jalvirix.shoppingguide.util.HttpUtil;
import com.jalvirix.shoppingguide.util.SpaceItemDecoration;

import java.util.List;

/**
 * 商品搜索：列出标题包含关键词的商品
 */
public class GoodsSearchActivity extends Activity implements View.OnClickListener {
    private EditText editSearch;
    private TextView tvSearchHint;
    /**
     * Created with the activity and kept for its whole life, so each search replaces the goods
     * inside the same adapter the RecyclerView already holds.
     */
    private final GoodsAdapter adapter = new GoodsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        editSearch = findViewById(R.id.edit_search);
        tvSearchHint = findViewById(R.id.tv_search_hint);
        RecyclerView recycler = findViewById(R.id.recycler_search_result);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        // Type 10001 is not 10010, so the decoration takes its two-column branch, which matches
        // the span count of 2 set just above; 8 is the spacing in dp.
        recycler.addItemDecoration(new SpaceItemDecoration(10001, 8));
        recycler.setAdapter(adapter);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming makes input of only spaces count as empty, so it sends no request.
        String words = editSearch.getText().toString().trim();
        if (words.isEmpty()) {
            Toast.makeText(this, R.string.search_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The keyword is URL-encoded so that spaces and non-ASCII characters survive in the query;
        // HttpUtil.get appends this path to the server address.
        HttpUtil.get(this, "goods?q=" + HttpUtil.encode(words), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String json) {
                List<GoodsNormalBean> goods = new Gson().fromJson(json, new TypeToken<List<GoodsNormalBean>>() {
                }.getType());
                adapter.setGoods(goods);
                // On success the hint always gets the no-match text, which replaces any earlier
                // network-error text; it is shown only when the list came back empty.
                tvSearchHint.setText(R.string.search_no_match);
                tvSearchHint.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure() {
                tvSearchHint.setText(R.string.net_error);
                tvSearchHint.setVisibility(View.VISIBLE);
            }
        });
    }
}
