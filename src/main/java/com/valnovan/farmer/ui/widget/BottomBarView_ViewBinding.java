/*
 * Wires the bar's eighteen bound views to fields of a BottomBarView and routes a click on any of
 * them to its onViewClicked. The constructor looks up each view by id under the source view, casts
 * it to the field's type, stores it on the target, keeps its own reference and installs a
 * debouncing click listener. unbind reverses all of this once: it clears the target's fields and
 * then removes every listener. It reaches the views through the references kept here, because the
 * target's fields are already cleared by that point.
 */
package com.valnovan.farmer.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.farmer.R;

public class BottomBarView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here marks the bindings as cleared.
   */
  private BottomBarView target;

  /**
   * Each View field holds the same view the target received, so unbind can detach its listener
   * without going through the target.
   */
  private View imgBottomOneClick;
  private View tvBottomOneClick;
  private View llBottomOneClick;
  private View imgBottomTwoClick;
  private View tvBottomTwoClick;
  private View llBottomTwoClick;
  private View imgBottomThreeClick;
  private View tvBottomThreeClick;
  private View llBottomThreeClick;
  private View imgBottomFourClick;
  private View tvBottomFourClick;
  private View llBottomFourClick;
  private View imgBottomFiveClick;
  private View tvBottomFiveClick;
  private View llBottomFiveClick;
  private View imgBottomSixClick;
  private View tvBottomSixClick;
  private View llBottomSixClick;

  public BottomBarView_ViewBinding(BottomBarView target) {
    // With one argument the target itself is the search root. This fits BottomBarView, which
    // inflates its layout into itself.
    this(target, target);
  }

  public BottomBarView_ViewBinding(final BottomBarView target, View source) {
    this.target = target;

    // A single local that holds each view in turn while it is looked up, stored and wired.
    View view;
    // findRequiredView throws with this description if the id is missing under source, and
    // castView throws if the view is not an ImageView. A layout missing any tab view therefore
    // fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.img_bottom_one, "field 'imgBottomOne' and method 'onViewClicked'");
    target.imgBottomOne = Utils.castView(view, R.id.img_bottom_one, "field 'imgBottomOne'", ImageView.class);
    imgBottomOneClick = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run after
    // an accepted one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // Tab one's label. A tap here reaches the same case as its icon and container, which shows
    // saleAddFragment.
    view = Utils.findRequiredView(source, R.id.tv_bottom_one, "field 'tvBottomOne' and method 'onViewClicked'");
    target.tvBottomOne = Utils.castView(view, R.id.tv_bottom_one, "field 'tvBottomOne'", TextView.class);
    tvBottomOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tab one's container, whose visibility initFragments sets from sytAuctionFlag.
    view = Utils.findRequiredView(source, R.id.ll_bottom_one, "field 'llBottomOne' and method 'onViewClicked'");
    target.llBottomOne = Utils.castView(view, R.id.ll_bottom_one, "field 'llBottomOne'", LinearLayout.class);
    llBottomOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tab two's views lead to the branch that shows farmerDealFragment. initFragments may replace
    // this icon's image with R.drawable.select_home.
    view = Utils.findRequiredView(source, R.id.img_bottom_two, "field 'imgBottomTwo' and method 'onViewClicked'");
    target.imgBottomTwo = Utils.castView(view, R.id.img_bottom_two, "field 'imgBottomTwo'", ImageView.class);
    imgBottomTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_two, "field 'tvBottomTwo' and method 'onViewClicked'");
    target.tvBottomTwo = Utils.castView(view, R.id.tv_bottom_two, "field 'tvBottomTwo'", TextView.class);
    tvBottomTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The target's llBottomTwo field is public, but it is assigned here in the same way as the
    // package-private ones.
    view = Utils.findRequiredView(source, R.id.ll_bottom_two, "field 'llBottomTwo' and method 'onViewClicked'");
    target.llBottomTwo = Utils.castView(view, R.id.ll_bottom_two, "field 'llBottomTwo'", LinearLayout.class);
    llBottomTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tab three's views lead to the branch that switches to purchaseHallActivity.
    view = Utils.findRequiredView(source, R.id.img_bottom_three, "field 'imgBottomThree' and method 'onViewClicked'");
    target.imgBottomThree = Utils.castView(view, R.id.img_bottom_three, "field 'imgBottomThree'", ImageView.class);
    imgBottomThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_three, "field 'tvBottomThree' and method 'onViewClicked'");
    target.tvBottomThree = Utils.castView(view, R.id.tv_bottom_three, "field 'tvBottomThree'", TextView.class);
    tvBottomThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // initFragments shows or hides tab three's container according to sytPurchaseFlag.
    view = Utils.findRequiredView(source, R.id.ll_bottom_three, "field 'llBottomThree' and method 'onViewClicked'");
    target.llBottomThree = Utils.castView(view, R.id.ll_bottom_three, "field 'llBottomThree'", LinearLayout.class);
    llBottomThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tab four's views lead to the branch that also sends the market_conditions analytics event.
    view = Utils.findRequiredView(source, R.id.img_bottom_four, "field 'imgBottomFour' and method 'onViewClicked'");
    target.imgBottomFour = Utils.castView(view, R.id.img_bottom_four, "field 'imgBottomFour'", ImageView.class);
    imgBottomFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_four, "field 'tvBottomFour' and method 'onViewClicked'");
    target.tvBottomFour = Utils.castView(view, R.id.tv_bottom_four, "field 'tvBottomFour'", TextView.class);
    tvBottomFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_four, "field 'llBottomFour' and method 'onViewClicked'");
    target.llBottomFour = Utils.castView(view, R.id.ll_bottom_four, "field 'llBottomFour'", LinearLayout.class);
    llBottomFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tab five's views lead to the branch that shows farmerMineFragment.
    view = Utils.findRequiredView(source, R.id.img_bottom_five, "field 'imgBottomFive' and method 'onViewClicked'");
    target.imgBottomFive = Utils.castView(view, R.id.img_bottom_five, "field 'imgBottomFive'", ImageView.class);
    imgBottomFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_five, "field 'tvBottomFive' and method 'onViewClicked'");
    target.tvBottomFive = Utils.castView(view, R.id.tv_bottom_five, "field 'tvBottomFive'", TextView.class);
    tvBottomFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_five, "field 'llBottomFive' and method 'onViewClicked'");
    target.llBottomFive = Utils.castView(view, R.id.ll_bottom_five, "field 'llBottomFive'", LinearLayout.class);
    llBottomFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tab six's views lead to the branch that shows farmerContactsFragment.
    view = Utils.findRequiredView(source, R.id.img_bottom_six, "field 'imgBottomSix' and method 'onViewClicked'");
    target.imgBottomSix = Utils.castView(view, R.id.img_bottom_six, "field 'imgBottomSix'", ImageView.class);
    imgBottomSixClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_six, "field 'tvBottomSix' and method 'onViewClicked'");
    target.tvBottomSix = Utils.castView(view, R.id.tv_bottom_six, "field 'tvBottomSix'", TextView.class);
    tvBottomSixClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tab six's container is visible only when neither login flag is "0".
    view = Utils.findRequiredView(source, R.id.ll_bottom_six, "field 'llBottomSix' and method 'onViewClicked'");
    target.llBottomSix = Utils.castView(view, R.id.ll_bottom_six, "field 'llBottomSix'", LinearLayout.class);
    llBottomSixClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything is cleared. A second
    // call therefore throws at the check and never touches the views again.
    BottomBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the target's references to its views. Any later use of them
    // inside BottomBarView, such as widgetSelected, would hit null.
    target.imgBottomOne = null;
    target.tvBottomOne = null;
    target.llBottomOne = null;
    target.imgBottomTwo = null;
    target.tvBottomTwo = null;
    target.llBottomTwo = null;
    target.imgBottomThree = null;
    target.tvBottomThree = null;
    target.llBottomThree = null;
    target.imgBottomFour = null;
    target.tvBottomFour = null;
    target.llBottomFour = null;
    target.imgBottomFive = null;
    target.tvBottomFive = null;
    target.llBottomFive = null;
    target.imgBottomSix = null;
    target.tvBottomSix = null;
    target.llBottomSix = null;

    // Removing each listener drops the anonymous listener object, which holds the target, from the
    // view. Nulling the stored reference then releases the view from this object.
    imgBottomOneClick.setOnClickListener(null);
    imgBottomOneClick = null;
    tvBottomOneClick.setOnClickListener(null);
    tvBottomOneClick = null;
    llBottomOneClick.setOnClickListener(null);
    llBottomOneClick = null;
    imgBottomTwoClick.setOnClickListener(null);
    imgBottomTwoClick = null;
    tvBottomTwoClick.setOnClickListener(null);
    tvBottomTwoClick = null;
    llBottomTwoClick.setOnClickListener(null);
    llBottomTwoClick = null;
    imgBottomThreeClick.setOnClickListener(null);
    imgBottomThreeClick = null;
    tvBottomThreeClick.setOnClickListener(null);
    tvBottomThreeClick = null;
    llBottomThreeClick.setOnClickListener(null);
    llBottomThreeClick = null;
    imgBottomFourClick.setOnClickListener(null);
    imgBottomFourClick = null;
    tvBottomFourClick.setOnClickListener(null);
    tvBottomFourClick = null;
    llBottomFourClick.setOnClickListener(null);
    llBottomFourClick = null;
    imgBottomFiveClick.setOnClickListener(null);
    imgBottomFiveClick = null;
    tvBottomFiveClick.setOnClickListener(null);
    tvBottomFiveClick = null;
    llBottomFiveClick.setOnClickListener(null);
    llBottomFiveClick = null;
    imgBottomSixClick.setOnClickListener(null);
    imgBottomSixClick = null;
    tvBottomSixClick.setOnClickListener(null);
    tvBottomSixClick = null;
    // Every stored reference is non-null here, because the constructor either assigns all eighteen
    // or throws before this object exists.
    llBottomSixClick.setOnClickListener(null);
    llBottomSixClick = null;
  }
}
