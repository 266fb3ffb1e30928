package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the ConvenientBanner library's item click callback (the library is not served here).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
