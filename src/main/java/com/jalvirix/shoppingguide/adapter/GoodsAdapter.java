/*
 * RecyclerView adapter that draws each goods item as title, price, coupon and sales texts.
 * setGoods replaces the whole list and redraws it. onBindViewHolder picks the fields by each
 * item's runtime type and passes them to GoodsHolder.bind, which fills the four TextViews that
 * were looked up once per inflated item view.
 */
package com.jalvirix.shoppingguide.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app12248.R;
import com.jalvirix.shoppingguide.model.CommonGoodsBean;
import com.jalvirix.shoppingguide.model.GoodsNormalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表适配器：标题、价格、券额、销量（GoodsNormalBean 及其子类，或 CommonGoodsBean）
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {
    /**
     * The list is untyped so one adapter can show GoodsNormalBean or CommonGoodsBean lists. It
     * starts empty, so getItemCount is 0 before the first setGoods.
     */
    private List<?> goods = new ArrayList<>();

    public void setGoods(List<?> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        Object item = goods.get(position);
        // instanceof also matches subclasses of GoodsNormalBean. Every other item is cast to
        // CommonGoodsBean, so an item of neither type throws ClassCastException here.
        if (item instanceof GoodsNormalBean) {
            GoodsNormalBean bean = (GoodsNormalBean) item;
            holder.bind(bean.getTitle(), bean.getPrice(), bean.getCoupon_value(), bean.getSell_num());
        } else {
            CommonGoodsBean bean = (CommonGoodsBean) item;
            holder.bind(bean.getTitle(), bean.getPrice(), bean.getCoupon_value(), bean.getSell_num());
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        private final TextView title, price, coupon, sell;

        GoodsHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_goods_title);
            price = itemView.findViewById(R.id.tv_goods_price);
            coupon = itemView.findViewById(R.id.tv_goods_coupon);
            sell = itemView.findViewById(R.id.tv_goods_sell);
        }

        void bind(String titleText, String priceText, String couponText, String sellText) {
            title.setText(titleText);
            // The title is shown as is. The other three values each fill the placeholder of their
            // own formatted string resource.
            price.setText(itemView.getResources().getString(R.string.goods_price, priceText));
            coupon.setText(itemView.getResources().getString(R.string.goods_coupon, couponText));
            sell.setText(itemView.getResources().getString(R.string.goods_sell, sellText));
        }
    }
}
