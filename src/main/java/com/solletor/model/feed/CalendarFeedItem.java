/*
 * Builds a feed card that shows one month of transactions as a calendar grid, and opens a pager of
 * transaction details when a day is tapped. The item parses its JSON content, and preProcess
 * groups the items by day of month into one chart entry per day. bindViewHolderInternal then hands
 * the texts, action, chart data and colour to the ViewHolder. The ViewHolder reports the chosen
 * day and page back through CalendarFeedItemCallback, and the item stores them so that a later
 * bind reopens the same page. Each item takes its colour from a static counter shared by all
 * instances.
 */
package com.solletor.model.feed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.FeedAdapter;
import com.solletor.util.AppUtilsKt;
import com.solletor.widget.CalendarChart;
import com.google.gson.annotations.SerializedName;
import com.telreto.common.util.Currency;
import com.telreto.common.util.PageChangeAdapter;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.util.SimpleAnimatorListener;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.viewPagerIndicator.CirclePageIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import android.view.ViewAnimationUtils;

class CalendarFeedItem extends FeedItem implements CalendarFeedItemCallback {
  /**
   * Formats dates as day, month and two-digit year, with no leading zeros. One instance is shared
   * by every item.
   */
  private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("d.M.yy", Locale.getDefault());
  private static final int[] COLORS = new int[]{
      Color.parseColor("#6a38db"),
      Color.parseColor("#ff3a7a"),
      Color.parseColor("#b100ce"),
      Color.parseColor("#fcba44")
  };
  /**
   * Shared across all instances and advanced once per constructed item, so the colours cycle
   * through COLORS in the order the items are created.
   */
  private static int colorIndex = 0;

  private final int color;
  private final Content content;
  /**
   * Null until preProcess runs; after that it holds one entry per day of the month.
   */
  private List<CalendarChart.Entry> chartEntries;
  /**
   * The chosen day and pager page are kept here so a rebinding holder can restore them. Both are
   * changed only through onSelectedEntry.
   */
  private CalendarChart.Entry selectedEntry;
  private int pageNumber;

  CalendarFeedItem(@NonNull FeedItemDto feedItemDto, @Nullable TopAttachmentData topAttachmentData) {
    super(feedItemDto, topAttachmentData);
    content = getGson().fromJson(feedItemDto.getContent(), Content.class);
    color = nextColor();
  }

  /**
   * Turns the items into one chart entry per day of the month, each holding the labels of all
   * items dated that day. Items are first grouped by day of month in a SparseArray. Then days 1 to
   * the month's last day are walked in order, so days without items get an empty label list.
   */
  @NonNull
  private List<CalendarChart.Entry> createChartEntries(@NonNull List<Item> items, @NonNull Context context) {
    String[] days = context.getResources().getStringArray(R.array.week_days_full);
    Calendar calendar = Calendar.getInstance();
    // WEEK_OF_MONTH, which gives the grid row below, counts weeks that start on Sunday.
    calendar.setFirstDayOfWeek(Calendar.SUNDAY);
    {
      SparseArray<List<CalendarChart.EntryLabels>> labelsWithDay = new SparseArray<>();
      for (Item item : items) {
        FeedGraphKey key = item.getKey();
        Date keyDate = key.getDate();
        calendar.setTime(keyDate);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Grouping uses only the day of the month, so items dated on the same day share one list,
        // in input order.
        List<CalendarChart.EntryLabels> labels = labelsWithDay.get(dayOfMonth);
        if (labels == null) {
          labels = new ArrayList<>();
          labelsWithDay.put(dayOfMonth, labels);
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Sunday reads index 0 of
        // week_days_full and a Saturday reads index 6.
        String firstText = String.format("%s, %s", days[calendar.get(Calendar.DAY_OF_WEEK) - 1], DATE_FORMAT.format(keyDate));

        FeedGraphValue val = item.getVal();
        SpannableStringBuilder secondText = PriceFormatter.formatPrice(val.getNumber().floatValue(), Currency.fromSymbol(val.getSymbol()), 0.8f);
        CharSequence thirdText;
        FeedText taggedText = item.getInfo();
        // An item without info gets a null third label, and the pager page then hides its address
        // row.
        if (taggedText == null) {
          thirdText = null;
        } else {
          thirdText = taggedText.evaluate();
        }
        labels.add(new CalendarChart.EntryLabels(firstText, secondText, thirdText));
      }

      List<CalendarChart.Entry> result = new ArrayList<>();
      // The calendar still holds the date of the last item read, so the grid covers that item's
      // month. With no items it holds the current time, so the grid covers the current month.
      int lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
      for (int day = 1; day <= lastDayOfMonth; day++) {
        List<CalendarChart.EntryLabels> entryLabels = labelsWithDay.get(day);
        if (entryLabels == null) {
          entryLabels = Collections.emptyList();
        }
        // Moving the calendar to each day in turn yields that day's weekday and week of the month
        // for its grid cell.
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // grid cell: column counted back from the end of the week, row is the week of the month
        Point point = new Point(7 - calendar.get(Calendar.DAY_OF_WEEK), calendar.get(Calendar.WEEK_OF_MONTH) - 1);
        // For example, a Sunday in week 2 of the month gets column 6 and row 1, and a Saturday in
        // week 1 gets column 0 and row 0.
        CalendarChart.Entry entry = new CalendarChart.Entry(entryLabels, point);
        result.add(entry);
      }
      return result;
    }
  }

  /**
   * Returns the COLORS entries in turn: the first item gets index 0, the fourth gets index 3, and
   * the fifth gets index 0 again.
   */
  private int nextColor() {
    return COLORS[colorIndex++ % COLORS.length];
  }

  /**
   * setCallback runs before setSelectedEntry, because moving the pager there can reach the page
   * listener, which calls callback. wasAlreadySeen reaches the chart as the wasAnimated flag of
   * setData. chartEntries is whatever preProcess last built.
   */
  @Override
  public void bindViewHolderInternal(@NonNull FeedAdapter.FeedViewHolder holder) {
    ViewHolder castHolder = castViewHolder(holder, ViewHolder.class);
    castHolder.setCallback(this);
    castHolder.setWasAnimated(wasAlreadySeen());
    castHolder.applyAction(content.getActionDto());
    castHolder.applyText(content.getText(), castHolder.contentTextView);
    castHolder.applyText(content.getTitle(), castHolder.titleTextView);
    castHolder.drawCalendar(chartEntries, color);
    castHolder.setSelectedEntry(selectedEntry, pageNumber);
  }

  /**
   * Equality includes the selection and the page number, so tapping a day or turning a page
   * changes both equals and hashCode for this item.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    CalendarFeedItem that = (CalendarFeedItem) o;

    if (color != that.color) return false;
    if (pageNumber != that.pageNumber) return false;
    if (content != null ? !content.equals(that.content) : that.content != null) return false;
    if (chartEntries != null ? !chartEntries.equals(that.chartEntries) : that.chartEntries != null)
      return false;
    return selectedEntry != null ? selectedEntry.equals(that.selectedEntry) : that.selectedEntry == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + color;
    result = 31 * result + (chartEntries != null ? chartEntries.hashCode() : 0);
    result = 31 * result + (selectedEntry != null ? selectedEntry.hashCode() : 0);
    result = 31 * result + pageNumber;
    return result;
  }

  @Override
  public void onSelectedEntry(CalendarChart.Entry entry, int pageNumber) {
    selectedEntry = entry;
    this.pageNumber = pageNumber;
  }

  @Override
  public boolean preProcess(Context context) {
    chartEntries = createChartEntries(content.getItems(), context);
    return !content.getItems().isEmpty();
  }

  @Keep
  private static class Item {
    private final FeedText info;
    private final FeedGraphKey key;
    private final FeedGraphValue val;

    public Item(FeedGraphValue val,
                FeedGraphKey key,
                FeedText info) {
      this.val = val;
      this.key = key;
      this.info = info;
    }

    public FeedText getInfo() {
      return info;
    }

    public FeedGraphKey getKey() {
      return key;
    }

    public FeedGraphValue getVal() {
      return val;
    }
  }

  @Keep
  public static class Content implements FeedItem.Content {
    @Nullable
    @SerializedName("action")
    private final FeedActionDto actionDto;
    @NonNull
    private final List<Item> items;
    @Nullable
    private final FeedText text;
    @Nullable
    private final FeedText title;

    public Content(@Nullable FeedText title,
                   @Nullable FeedText text,
                   @NonNull List<Item> items,
                   @Nullable FeedActionDto actionDto) {
      this.title = title;
      this.text = text;
      this.items = items;
      this.actionDto = actionDto;
    }

    @Nullable
    public FeedActionDto getActionDto() {
      return actionDto;
    }

    @NonNull
    public List<Item> getItems() {
      return items;
    }

    @Nullable
    public FeedText getText() {
      return text;
    }

    @Nullable
    public FeedText getTitle() {
      return title;
    }
  }

  /**
   * Its fields are filled by ButterKnife.bind, through its ViewBinding, with the views of one
   * transaction page.
   */
  static class TransactionViewHolder {
    TextView address;
    TextView date;
    TextView sum;

    TransactionViewHolder() {
    }
  }

  /**
   * Pages through the transactions of one day, one inflated layout per page. Each layout is
   * attached to the container in instantiateItem and detached in destroyItem.
   */
  private static class TransactionsPagerAdapter extends PagerAdapter {
    private final List<CalendarChart.EntryLabels> transactions;

    private TransactionsPagerAdapter(List<CalendarChart.EntryLabels> transactions) {
      this.transactions = transactions;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public int getCount() {
      return transactions.size();
    }

    /**
     * Inflates and fills one page. With three transactions, position 0 shows index 2 and position
     * 2 shows index 0, so the last page shows the first transaction of the list.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // pages show the transactions in reverse order
      CalendarChart.EntryLabels transaction = transactions.get(transactions.size() - 1 - position);
      View layout = LayoutInflater.from(container.getContext()).inflate(R.layout.calendar_feed_item_transaction, container, false);
      TransactionViewHolder holder = new TransactionViewHolder();

      ButterKnife.bind(holder, layout);
      CharSequence address = transaction.getThirdText();
      // TextUtils.isEmpty treats null and an empty text alike, so both hide the address row.
      if (TextUtils.isEmpty(address)) {
        holder.address.setVisibility(View.GONE);
      } else {
        holder.address.setVisibility(View.VISIBLE);
        holder.address.setText(address);
      }
      holder.sum.setText(transaction.getSecondText());
      holder.date.setText(transaction.getFirstText());

      // The page is added to the container here, and the same view is returned as the page key,
      // which isViewFromObject compares by identity.
      container.addView(layout);
      return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

  /**
   * Holds the calendar card's views and drives the transaction pager. A chart tap opens the pager
   * with a circular reveal, and the close view shrinks it away. Each change of day or page goes to
   * callback so the item can restore it.
   */
  public static class ViewHolder extends FeedAdapter.FeedViewHolder implements CalendarChart.EntryClickListener {
    CalendarChart calendarChart;
    PepperTextView contentTextView;
    CirclePageIndicator pagerIndicator;
    View pagerWrapper;
    PepperTextView titleTextView;
    ViewPager viewPager;
    private final Context context;
    /**
     * Set on every bind. The page listener and both the open and close handlers call it without a
     * null check, so it must be set before the pager moves or the user taps.
     */
    private CalendarFeedItemCallback callback;
    private CalendarChart.Entry selectedEntry;
    private boolean wasAnimated;

    public ViewHolder(View itemView) {
      super(itemView);
      context = itemView.getContext().getApplicationContext();
      ButterKnife.bind(this, itemView);

      pagerIndicator.setVisibility(View.VISIBLE);
      // Page changes report the current selectedEntry together with the new position, so the item
      // remembers which transaction page is open.
      pagerIndicator.setOnPageChangeListener(new PageChangeAdapter() {
        @Override
        public void onPageSelected(int position) {
          callback.onSelectedEntry(selectedEntry, position);
        }
      });
      calendarChart.setCallback(this);
    }

    /**
     * The wrapper takes the same colour as the chart, so the opened pager matches the card.
     */
    void drawCalendar(List<CalendarChart.Entry> chartEntries, int color) {
      calendarChart.setData(chartEntries, wasAnimated, color);
      pagerWrapper.setBackgroundColor(color);
    }

    /**
     * Needs a selected entry, because it reads that entry's screen position first. The point then
     * serves as the centre of the shrinking circle.
     */
    void onClickClosePager() {
      Point ePoint = new Point((int) selectedEntry.getScreenPosition().x, (int) selectedEntry.getScreenPosition().y);
      // Clears the stored selection so a rebind keeps the pager closed.
      callback.onSelectedEntry(null, 0);
      ePoint = AppUtilsKt.translatePoint(ePoint, calendarChart, pagerWrapper);
      // The radius reaches the wrapper corner farthest from the point. In a 400 by 300 wrapper
      // with the point at (100, 50), the farthest distances are 300 and 250, giving about 390.5.
      float maxRadius = (float) Math.hypot(Math.max(ePoint.x, pagerWrapper.getWidth() - ePoint.x),
                                           Math.max(ePoint.y, pagerWrapper.getHeight() - ePoint.y));
      // The circle shrinks from that radius to 0 over 300 ms. The wrapper is hidden only when the
      // animation ends, so it stays visible while it shrinks.
      Animator animator = ViewAnimationUtils.createCircularReveal(pagerWrapper, ePoint.x, ePoint.y, maxRadius, 0);
      animator.addListener(new SimpleAnimatorListener() {
        @Override
        public void onAnimationEnd(Animator anim) {
          pagerWrapper.setVisibility(View.GONE);
        }
      });
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.setDuration(300);
      animator.start();
    }

    @Override
    public void onEntryClicked(CalendarChart.Entry entry) {
      selectedEntry = entry;
      Point ePoint = new Point((int) entry.getScreenPosition().x, (int) entry.getScreenPosition().y);
      ePoint = AppUtilsKt.translatePoint(ePoint, calendarChart, pagerWrapper);
      float maxRadius = (float) Math.hypot(Math.max(ePoint.x, pagerWrapper.getWidth() - ePoint.x),
                                           Math.max(ePoint.y, pagerWrapper.getHeight() - ePoint.y));

      List<CalendarChart.EntryLabels> labels = selectedEntry.getLabels();
      pagerWrapper.setVisibility(View.VISIBLE);
      viewPager.setAdapter(new TransactionsPagerAdapter(labels));
      pagerIndicator.setViewPager(viewPager);
      // The last page holds the day's first label, because the adapter pages in reverse. A day
      // with one label shows page 0 and hides the indicator.
      int positionOfLastPage = labels.size() - 1;
      viewPager.setCurrentItem(positionOfLastPage);
      pagerIndicator.setCurrentItem(positionOfLastPage);
      pagerIndicator.setVisibility(labels.size() <= 1 ? View.GONE : View.VISIBLE);

      // Reported after the pager is set up, so the item stores the same page the holder shows.
      callback.onSelectedEntry(selectedEntry, positionOfLastPage);

      Animator animator = ViewAnimationUtils.createCircularReveal(pagerWrapper, ePoint.x, ePoint.y, 0, maxRadius);
      animator.setInterpolator(new AccelerateDecelerateInterpolator());
      animator.setDuration(300);
      animator.start();
    }

    @Override
    public void onScrollStateIdle() {
      calendarChart.animateData();
    }

    public void setCallback(CalendarFeedItem callback) {
      this.callback = callback;
    }

    /**
     * Restores the state stored on the item without animation. A non-null entry reopens the pager
     * on pageNumber, and null hides it. Unlike onEntryClicked, it makes no callback of its own.
     */
    void setSelectedEntry(CalendarChart.Entry selectedEntry, int pageNumber) {
      this.selectedEntry = selectedEntry;

      if (selectedEntry != null) {
        List<CalendarChart.EntryLabels> labels = selectedEntry.getLabels();
        pagerWrapper.setVisibility(View.VISIBLE);
        viewPager.setAdapter(new TransactionsPagerAdapter(labels));
        pagerIndicator.setViewPager(viewPager);
        viewPager.setCurrentItem(pageNumber);
        pagerIndicator.setCurrentItem(pageNumber);
        pagerIndicator.setVisibility(labels.size() <= 1 ? View.GONE : View.VISIBLE);
      } else {
        pagerWrapper.setVisibility(View.GONE);
      }
    }

    /**
     * Stored and handed to the chart on the next drawCalendar, so it must be set before
     * drawCalendar within a bind.
     */
    void setWasAnimated(boolean wasAnimated) {
      this.wasAnimated = wasAnimated;
    }
  }
}
