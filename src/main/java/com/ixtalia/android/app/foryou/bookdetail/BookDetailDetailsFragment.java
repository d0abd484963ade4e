/*
 * Fills a book's details tab with three parts: a chapter timeline list, an introduction built from
 * HTML text, and a list of recommended books the presenter loads. initData sets up both adapters,
 * then reads the arguments. It requests recommendations, shows or hides the timeline, and renders
 * the introduction into text views. A chapter tap seeks the host activity's player to that
 * chapter's second, and a book tap opens another detail screen for that book. Taps and
 * recommendations that stay visible after scrolling are reported through ReporterUtils with
 * 1-based positions. The host must be BookDetailActivity, because onAttach casts it.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseFragment;
import com.ixtalia.android.app.foryou.adapter.BookLightAdapter;
import com.ixtalia.android.app.foryou.adapter.BookRecommendAdapter;
import com.ixtalia.android.app.http.data.BookDetailBean;
import com.ixtalia.android.app.http.data.BookRecommendBean;
import com.ixtalia.android.app.util.MiscUtil;
import com.ixtalia.android.app.util.ReporterUtils;
import com.ruffian.library.widget.RLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookDetailDetailsFragment extends BaseFragment<BookRecommendPresenter> implements BookRecommendContract.BookRecommendView,
    BookLightAdapter.OnChapterClickListener, BookRecommendAdapter.OnBookClickListener {

  @BindView(R.id.img_light_book)
  public ImageView imgLightBook;
  @BindView(R.id.ll_light_book)
  public RLinearLayout mLlLightBook;
  @BindView(R.id.tv_light_book)
  public TextView mTvLightBook;
  @BindView(R.id.recycle_light_book)
  public RecyclerView mRecycleLightBook;
  @BindView(R.id.ll_intro)
  public RLinearLayout mLlIntro;
  @BindView(R.id.tv_recommend)
  public TextView tvRecommend;
  @BindView(R.id.recycle_recommend)
  public RecyclerView mRecycleRecommend;
  @BindView(R.id.ll_recommend)
  public LinearLayout mLlRecommend;

  public BookDetailActivity activity;
  public BookLightAdapter lightBookAdapter;
  public BookRecommendAdapter recommendAdapter;
  /**
   * Works in step with introParagraphs: the paragraph at index i belongs to the title at index i.
   */
  public List<String> introTitles = new ArrayList<>();
  /**
   * May hold fewer entries than introTitles when the last titles have no paragraph.
   */
  public List<String> introParagraphs = new ArrayList<>();
  public String bookId;
  public String bookName;
  public LinearLayoutManager recommendLayoutManager;

  public BookDetailDetailsFragment() {
  }

  public static BookDetailDetailsFragment newInstance(String bookId,
                                                      String bookName,
                                                      List<BookDetailBean.ChapterDuration> chapterDurationList,
                                                      String introduction) {
    BookDetailDetailsFragment fragment = new BookDetailDetailsFragment();
    Bundle bundle = new Bundle();
    bundle.putString("bookId", bookId);
    bundle.putString("bookName", bookName);
    // The list is cast to Serializable, so the list implementation passed in must be Serializable
    // or this throws ClassCastException.
    bundle.putSerializable("chapterDurationList", (Serializable) chapterDurationList);
    bundle.putString("introduction", introduction);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initData() {

    lightBookAdapter = new BookLightAdapter();
    lightBookAdapter.setListener(this);
    mRecycleLightBook.setHasFixedSize(true);
    // Nested scrolling is turned off for this inner list so it does not fling on its own inside
    // the page's scrolling parent.
    mRecycleLightBook.setNestedScrollingEnabled(false);
    mRecycleLightBook.setAdapter(lightBookAdapter);

    recommendAdapter = new BookRecommendAdapter();
    recommendAdapter.setListener(this);
    recommendLayoutManager = new LinearLayoutManager(requireContext());
    mRecycleRecommend.setLayoutManager(recommendLayoutManager);
    // Both lists rely on setHasFixedSize, which tells the recycler view that content changes do
    // not alter its own size.
    mRecycleRecommend.setHasFixedSize(true);
    mRecycleRecommend.setNestedScrollingEnabled(false);
    mRecycleRecommend.setAdapter(recommendAdapter);

    Bundle b = getArguments();
    if (b != null) {
      if (b.getString("bookId") != null) {
        bookId = b.getString("bookId");
        // Recommendations are requested only when a book id was passed.
        presenter.loadRecommends(bookId);
      }
      if (b.getString("bookName") != null) {
        bookName = b.getString("bookName");
      }
      // Timeline visibility changes only when the key is present; without it the layout's own
      // visibility stays.
      if (b.getSerializable("chapterDurationList") != null) {
        List<BookDetailBean.ChapterDuration> list = (List<BookDetailBean.ChapterDuration>) b.getSerializable("chapterDurationList");
        if (list == null || list.isEmpty()) {
          mLlLightBook.setVisibility(View.GONE);
          imgLightBook.setVisibility(View.GONE);
        } else {
          mLlLightBook.setVisibility(View.VISIBLE);
          imgLightBook.setVisibility(View.VISIBLE);
          // A non-empty list shows both the header image and the section before filling the
          // adapter.
          lightBookAdapter.setItems(list);
        }
      }
      if (b.getString("introduction") != null) {
        String introduction = b.getString("introduction");
        // renderIntro adds views to mLlIntro without removing any, so it runs once here during
        // initData.
        renderIntro(introduction);
      }
    }

  }

  @Override
  public void initView() {
    mTvLightBook.setTypeface(tfBold);
    tvRecommend.setTypeface(tfBold);

    // Reporting runs each time scrolling stops, so a row that stays visible across several stops
    // is reported each time.
    mRecycleRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          reportVisibleRecommends();
        }
      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_book_detail_details;
  }

  @Override
  public BookRecommendPresenter createPresenter() {
    return new BookRecommendPresenter(this);
  }

  @Override
  public void showRecommends(List<BookRecommendBean> list) {
    // A null or empty list leaves the recommend section's visibility unchanged.
    if (null != list && !list.isEmpty()) {
      mLlRecommend.setVisibility(View.VISIBLE);
      recommendAdapter.setItems(list);
    }
  }

  @Override
  public void onChapterClick(BookDetailBean.ChapterDuration bean, int position) {
    // The chapter's stored second becomes the player position in the host activity.
    activity.seekToSecond(bean.getSecond());
    // The adapter position is 0-based, so 1 is added for the reported position.
    ReporterUtils.bookDetailTimeLineClick(bookId, bookName, String.valueOf(position + 1));
  }

  @Override
  public void onBookClick(BookRecommendBean bean, int position) {
    // Opens a detail screen for the tapped recommended book's id.
    BookDetailActivity.startWithoutNewTask(requireContext(), bean.getBookId());

    ReporterUtils.bookDetailBookClick(bookId, bookName, bean.getBookId(),
        bean.getName(), String.valueOf(position + 1));
  }

  // Splits the HTML introduction into <h1> titles and <p> paragraphs and adds them as text views
  public final void renderIntro(String introduction) {
    introTitles.clear();
    introParagraphs.clear();
    // Turns non-breaking-space entities into plain spaces before the text is split on tags.
    String formattedIntro = introduction.replace("&nbsp;", " ");
    // Example: "<h1>A</h1><p>x</p><h1>B</h1>" splits into "", "A</h1><p>x</p>" and "B</h1>"; the
    // empty first piece is skipped by the check below.
    String[] introArray = formattedIntro.split("<h1>");
    for (String intro : introArray) {
      if (!TextUtils.isEmpty(intro)) {
        // Example: "A</h1><p>x</p>" splits into "A" (a title) and "<p>x</p>" (a paragraph); split
        // drops trailing empty strings, so "B</h1>" yields only "B".
        String[] part = intro.split("</h1>");
        for (String in : part) {
          if (in.contains("<p>")) {
            if (!TextUtils.isEmpty(in)) {
              // Empty break paragraphs are removed before the plain tags, and each closing </p>
              // becomes a blank line between paragraphs; "<p>x</p>" becomes "x" followed by two
              // newlines.
              String paragraph = in.replace("<p><br></p>", "")
                  .replace("<p>", "")
                  .replace("</p>", "\n\n");
              introParagraphs.add(paragraph);
            }
          } else {
            // A title that had no paragraph gets an empty one, so paragraphs stay at their
            // title's index.
            if (introParagraphs.size() < introTitles.size()) {
              // Example: "<h1>A</h1><h1>B</h1><p>y</p>" adds title A, then at title B pads
              // paragraphs to one empty entry, then adds y, giving titles A, B and paragraphs "",
              // y.
              introParagraphs.add("");
            }
            introTitles.add(in);
          }
        }
      }
    }

    // One title view is added per title, each followed by its paragraph only when one exists at
    // the same index and is not empty.
    for (int i = 0; i < introTitles.size(); i++) {
      TextView tvTitle = new TextView(requireContext());
      tvTitle.setTextColor(getResources().getColor(R.color.black));
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      // The 10 dp bottom margin is converted to pixels for this device's density.
      layoutParams.setMargins(0, 0, 0, MiscUtil.dipToPx(requireContext(), 10));
      tvTitle.setLayoutParams(layoutParams);
      // setTextSize with a single number takes scaled pixels, so titles are 24 sp and paragraphs
      // 16 sp.
      tvTitle.setTextSize(24);
      tvTitle.setTypeface(tfBold);
      tvTitle.setText(introTitles.get(i));
      mLlIntro.addView(tvTitle);

      // Add the paragraph right after its title
      if (introParagraphs.size() > i && !TextUtils.isEmpty(introParagraphs.get(i))) {
        TextView tvContent = new TextView(requireContext());
        tvContent.setTextColor(getResources().getColor(R.color.black));
        tvContent.setTextSize(16);
        tvContent.setTypeface(tfRegular);
        tvContent.setText(introParagraphs.get(i));
        mLlIntro.addView(tvContent);
      }
    }
  }

  // Reports every recommended book currently visible in the list
  public final void reportVisibleRecommends() {
    if (recommendLayoutManager != null) {
      // Both positions are adapter indexes of the rows at least partly on screen.
      int first = recommendLayoutManager.findFirstVisibleItemPosition();
      int last = recommendLayoutManager.findLastVisibleItemPosition();

      // NO_POSITION means nothing is laid out, for example when the list is empty.
      if (first == RecyclerView.NO_POSITION) return;

      // If the last visible position is beyond the adapter's current items, nothing is reported
      // for this scroll stop.
      if (last >= recommendAdapter.getItems().size()) return;

      for (int i = first; i <= last; i++) {
        BookRecommendBean bean = recommendAdapter.getItems().get(i);
        ReporterUtils.bookDetailBookShow(
            bookId,
            bookName,
            bean.getBookId(),
            bean.getName(),
            String.valueOf(i + 1)
        );
      }
    }
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws ClassCastException if the fragment is attached to any other activity.
    this.activity = (BookDetailActivity) activity;
  }

}
