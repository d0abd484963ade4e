package com.ixtalia.android.app.http.data;

/**
 * A recommended book.
 */
public class BookRecommendBean extends BookInfoBean.Data {
}
