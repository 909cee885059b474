/*
 * Gives typed, final references to the views of the edge_light_settings layout, so callers can
 * reach each control without their own id lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every view by its R.id value in a fixed order and hands them all to the
 * constructor. If any lookup yields null, bind stops at that id and throws a NullPointerException
 * naming the id's resource, so a returned binding never holds a null view. An instance only stores
 * the references; it keeps no other state and changes nothing in the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mylightdemo.views.CustomImage;
import com.example.mylightdemo.views.EdgeLightView;
import com.example.mylightdemo.views.SquareImageView;
import com.myads.googlead.GoogleNativeAdView;
import com.nishal.energyring.battery.indicator.R;

/**
 * Final, and every field is final, so once bind returns, each reference stays fixed for the
 * binding's lifetime. To reach the views of a newly inflated layout, a new binding must be created
 * through inflate or bind.
 */
public final class EdgeLightSettingsBinding {
  @NonNull
  public final Button b1;

  /**
   * Grouped with the CheckBox fields although its id, R.id.borderEnableCheck, does not follow the
   * checkbox2 to checkbox8 numbering. There is no checkbox1 field, so this check box is the first
   * one bind fetches and the first the constructor receives among the check boxes.
   */
  @NonNull
  public final CheckBox borderEnableCheck;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final CheckBox checkbox3;

  @NonNull
  public final CheckBox checkbox4;

  @NonNull
  public final CheckBox checkbox5;

  @NonNull
  public final CheckBox checkbox6;

  @NonNull
  public final CheckBox checkbox7;

  @NonNull
  public final CheckBox checkbox8;

  /**
   * Typed as EdgeLightView, so callers can use that class's own methods on it without casting. It
   * is fetched from R.id.edgeLightView right after the last check box.
   */
  @NonNull
  public final EdgeLightView edgeLightView;

  /**
   * Fetched in bind straight after recyclerView, well before the rb radio buttons. This class
   * never links the group to those buttons; any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioGroup edgeShapeRadioGroup;

  /**
   * Looked up under R.id.google_native_ad_view, whose underscored id differs from the camel-case
   * field name. It is the first view bind checks, so a layout lacking it is reported before any
   * other missing view.
   */
  @NonNull
  public final GoogleNativeAdView googleNativeAdView;

  /**
   * The field name copies the id R.id.horizontalScrolllView letter for letter. A rename of the id
   * in the layout removes that constant, so the lookup in bind must be renamed with it or the file
   * stops compiling.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrolllView;

  /**
   * The ImageView fields are declared and assigned in string order: imageView, imageView10 to
   * imageView13, then imageView2 to imageView9. bind fetches them in a different order: imageView,
   * then selectedImage and render1 to render6, then imageView10 to imageView13 and imageView2,
   * then render7, and only then imageView3 to imageView9.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Bound to R.id.linearLayout and fetched early in bind, right after edgeLightView. It is kept
   * apart from the numbered linearLayout1 to linearLayout38, which bind fetches later as one run.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout28;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout30;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final LinearLayout linearLayout34;

  @NonNull
  public final LinearLayout linearLayout35;

  @NonNull
  public final LinearLayout linearLayout36;

  @NonNull
  public final LinearLayout linearLayout37;

  @NonNull
  public final LinearLayout linearLayout38;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Found under R.id.loadingProgressBar, fetched after the numbered LinearLayouts and before
   * ratingBar. Nothing here sets its visibility or progress, so it starts in whatever state the
   * layout gives it.
   */
  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * Looked up after seekBar9 and just before switch5. Its position in bind and in the
   * constructor's parameter list therefore sits between the seek bars and the second run of
   * switches, not next to horizontalScrolllView.
   */
  @NonNull
  public final ScrollView materialBorderScroll;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The RadioButton fields are bound one by one, in alphabetical order from rbCircular to rbWavy.
   * bind does this after ratingBar, far from edgeShapeRadioGroup, so their checked state and
   * grouping are left entirely to the layout.
   */
  @NonNull
  public final RadioButton rbCircular;

  @NonNull
  public final RadioButton rbCorner;

  @NonNull
  public final RadioButton rbEmoji;

  @NonNull
  public final RadioButton rbEnd;

  @NonNull
  public final RadioButton rbLined;

  @NonNull
  public final RadioButton rbRounded;

  @NonNull
  public final RadioButton rbStart;

  @NonNull
  public final RadioButton rbWavy;

  /**
   * Two RecyclerView references are held, and bind fetches them far apart: recyclerView right
   * after linearLayout, recyclerView2 after the radio buttons. Neither gets an adapter or layout
   * manager here, so callers must set those before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Comes from the lookup of R.id.RelativeLayout, whose capitalised id differs from the field
   * name. It is obtained by id like the other views, whereas rootView is the argument passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The render fields use SquareImageView and map to underscored ids, render_1 to render_7.
   * render7 is fetched after imageView2 rather than after render6, and the constructor parameters
   * follow that same order.
   */
  @NonNull
  public final SquareImageView render1;

  @NonNull
  public final SquareImageView render2;

  @NonNull
  public final SquareImageView render3;

  @NonNull
  public final SquareImageView render4;

  @NonNull
  public final SquareImageView render5;

  @NonNull
  public final SquareImageView render6;

  @NonNull
  public final SquareImageView render7;

  /**
   * Typed as CustomImage and fetched directly after imageView, before the render views; callers
   * get that type without a cast.
   */
  @NonNull
  public final CustomImage selectedImage;

  /**
   * The seek bars, switches and text views are each plain lookups, with no range, progress,
   * checked state or text set here. Their initial values therefore come from the layout until
   * callers change them.
   */
  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar10;

  @NonNull
  public final SeekBar seekBar11;

  @NonNull
  public final SeekBar seekBar12;

  @NonNull
  public final SeekBar seekBar13;

  @NonNull
  public final SeekBar seekBar14;

  @NonNull
  public final SeekBar seekBar15;

  @NonNull
  public final SeekBar seekBar16;

  @NonNull
  public final SeekBar seekBar17;

  @NonNull
  public final SeekBar seekBar18;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final SeekBar seekBar4;

  @NonNull
  public final SeekBar seekBar5;

  @NonNull
  public final SeekBar seekBar6;

  @NonNull
  public final SeekBar seekBar7;

  @NonNull
  public final SeekBar seekBar8;

  @NonNull
  public final SeekBar seekBar9;

  /**
   * The Switch fields are split in bind. switch1, switch10 to switch14 and switch2 to switch4 come
   * right after b1, while switch5 to switch9 come after materialBorderScroll. The constructor's
   * parameter list keeps the same split.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch10;

  @NonNull
  public final Switch switch11;

  @NonNull
  public final Switch switch12;

  @NonNull
  public final Switch switch13;

  @NonNull
  public final Switch switch14;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final Switch switch5;

  @NonNull
  public final Switch switch6;

  @NonNull
  public final Switch switch7;

  @NonNull
  public final Switch switch8;

  @NonNull
  public final Switch switch9;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Declared as a plain View, so any view type under R.id.top_divider_view satisfies it. It is the
   * last id bind checks, so it is reported missing only when every other view is present.
   */
  @NonNull
  public final View topDividerView;

  public EdgeLightSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull GoogleNativeAdView googleNativeAdView, @NonNull Button b1,
      @NonNull Switch switch1, @NonNull Switch switch10, @NonNull Switch switch11,
      @NonNull Switch switch12, @NonNull Switch switch13, @NonNull Switch switch14,
      @NonNull Switch switch2, @NonNull Switch switch3, @NonNull Switch switch4,
      @NonNull CheckBox borderEnableCheck, @NonNull CheckBox checkbox2,
      @NonNull CheckBox checkbox3, @NonNull CheckBox checkbox4, @NonNull CheckBox checkbox5,
      @NonNull CheckBox checkbox6, @NonNull CheckBox checkbox7, @NonNull CheckBox checkbox8,
      @NonNull EdgeLightView edgeLightView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup edgeShapeRadioGroup,
      @NonNull HorizontalScrollView horizontalScrolllView, @NonNull ImageView imageView,
      @NonNull CustomImage selectedImage, @NonNull SquareImageView render1,
      @NonNull SquareImageView render2, @NonNull SquareImageView render3,
      @NonNull SquareImageView render4, @NonNull SquareImageView render5,
      @NonNull SquareImageView render6, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView2,
      @NonNull SquareImageView render7, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout14,
      @NonNull LinearLayout linearLayout15, @NonNull LinearLayout linearLayout16,
      @NonNull LinearLayout linearLayout17, @NonNull LinearLayout linearLayout18,
      @NonNull LinearLayout linearLayout19, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout20, @NonNull LinearLayout linearLayout21,
      @NonNull LinearLayout linearLayout22, @NonNull LinearLayout linearLayout23,
      @NonNull LinearLayout linearLayout24, @NonNull LinearLayout linearLayout25,
      @NonNull LinearLayout linearLayout26, @NonNull LinearLayout linearLayout27,
      @NonNull LinearLayout linearLayout28, @NonNull LinearLayout linearLayout29,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout30,
      @NonNull LinearLayout linearLayout31, @NonNull LinearLayout linearLayout32,
      @NonNull LinearLayout linearLayout33, @NonNull LinearLayout linearLayout34,
      @NonNull LinearLayout linearLayout35, @NonNull LinearLayout linearLayout36,
      @NonNull LinearLayout linearLayout37, @NonNull LinearLayout linearLayout38,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull ProgressBar loadingProgressBar, @NonNull RatingBar ratingBar,
      @NonNull RadioButton rbCircular, @NonNull RadioButton rbCorner, @NonNull RadioButton rbEmoji,
      @NonNull RadioButton rbEnd, @NonNull RadioButton rbLined, @NonNull RadioButton rbRounded,
      @NonNull RadioButton rbStart, @NonNull RadioButton rbWavy,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout relativeLayout,
      @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar10, @NonNull SeekBar seekBar11,
      @NonNull SeekBar seekBar12, @NonNull SeekBar seekBar13, @NonNull SeekBar seekBar14,
      @NonNull SeekBar seekBar15, @NonNull SeekBar seekBar16, @NonNull SeekBar seekBar17,
      @NonNull SeekBar seekBar18, @NonNull SeekBar seekBar2, @NonNull SeekBar seekBar3,
      @NonNull SeekBar seekBar4, @NonNull SeekBar seekBar5, @NonNull SeekBar seekBar6,
      @NonNull SeekBar seekBar7, @NonNull SeekBar seekBar8, @NonNull SeekBar seekBar9,
      @NonNull ScrollView materialBorderScroll, @NonNull Switch switch5,
      @NonNull Switch switch6, @NonNull Switch switch7, @NonNull Switch switch8,
      @NonNull Switch switch9, @NonNull TextView textView1,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View topDividerView) {
    // rootView is assigned first although it is declared further down. Being final, it must be set
    // exactly once in this constructor, as must every other field here, which Java checks at
    // compile time.
    this.rootView = rootView;
    // The remaining assignments run in field-name order rather than parameter order. Each is a
    // plain copy with no side effects, so their order does not affect the result.
    this.b1 = b1;
    this.borderEnableCheck = borderEnableCheck;
    this.checkbox2 = checkbox2;
    this.checkbox3 = checkbox3;
    this.checkbox4 = checkbox4;
    this.checkbox5 = checkbox5;
    this.checkbox6 = checkbox6;
    this.checkbox7 = checkbox7;
    this.checkbox8 = checkbox8;
    this.edgeLightView = edgeLightView;
    this.edgeShapeRadioGroup = edgeShapeRadioGroup;
    this.googleNativeAdView = googleNativeAdView;
    this.horizontalScrolllView = horizontalScrolllView;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.linearLayout2 = linearLayout2;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.linearLayout28 = linearLayout28;
    this.linearLayout29 = linearLayout29;
    this.linearLayout3 = linearLayout3;
    this.linearLayout30 = linearLayout30;
    this.linearLayout31 = linearLayout31;
    this.linearLayout32 = linearLayout32;
    this.linearLayout33 = linearLayout33;
    this.linearLayout34 = linearLayout34;
    this.linearLayout35 = linearLayout35;
    this.linearLayout36 = linearLayout36;
    this.linearLayout37 = linearLayout37;
    this.linearLayout38 = linearLayout38;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.loadingProgressBar = loadingProgressBar;
    this.materialBorderScroll = materialBorderScroll;
    this.ratingBar = ratingBar;
    this.rbCircular = rbCircular;
    this.rbCorner = rbCorner;
    this.rbEmoji = rbEmoji;
    this.rbEnd = rbEnd;
    this.rbLined = rbLined;
    this.rbRounded = rbRounded;
    this.rbStart = rbStart;
    this.rbWavy = rbWavy;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout = relativeLayout;
    this.render1 = render1;
    this.render2 = render2;
    this.render3 = render3;
    this.render4 = render4;
    this.render5 = render5;
    this.render6 = render6;
    this.render7 = render7;
    this.selectedImage = selectedImage;
    this.seekBar1 = seekBar1;
    this.seekBar10 = seekBar10;
    this.seekBar11 = seekBar11;
    this.seekBar12 = seekBar12;
    this.seekBar13 = seekBar13;
    this.seekBar14 = seekBar14;
    this.seekBar15 = seekBar15;
    this.seekBar16 = seekBar16;
    this.seekBar17 = seekBar17;
    this.seekBar18 = seekBar18;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.seekBar5 = seekBar5;
    this.seekBar6 = seekBar6;
    this.seekBar7 = seekBar7;
    this.seekBar8 = seekBar8;
    this.seekBar9 = seekBar9;
    this.switch1 = switch1;
    this.switch10 = switch10;
    this.switch11 = switch11;
    this.switch12 = switch12;
    this.switch13 = switch13;
    this.switch14 = switch14;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.switch5 = switch5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.switch8 = switch8;
    this.switch9 = switch9;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.topDividerView = topDividerView;
  }

  /**
   * Returns the view that bind received, already cast to RelativeLayout. It is the object to place
   * on screen, or into a container when inflate was called without attaching.
   */
  @NonNull
  public RelativeLayout getRoot() {
    // Same reference as the public rootView field; reading either one gives the same object.
    return rootView;
  }

  /**
   * Set once from the bind argument and also exposed through getRoot. It is the tree that every
   * lookup in bind searched.
   */
  public final RelativeLayout rootView;

  /**
   * Shorthand for inflating with no parent and without attaching. The root then receives no layout
   * params from a parent, and the caller must place getRoot() somewhere before it appears on
   * screen.
   */
  @NonNull
  public static EdgeLightSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the one combination that skips both the parent-based layout
    // params and the addView step in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.edge_light_settings, optionally adds the result to parent, then binds it.
   * Every call inflates a fresh tree, so two calls yield two independent view hierarchies with
   * separate bindings.
   */
  @NonNull
  public static EdgeLightSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. A non-null parent still
    // lets LayoutInflater build layout params for the root, while the actual add happens
    // separately below. Passing true here would make inflate return the parent instead of the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.edge_light_settings, parent, false);
    // attachToParent set to true needs a non-null parent. With a null parent, parent.addView
    // throws a NullPointerException before any binding is made.
    if (attachToParent) {
      // Appends the root after parent's existing children, using the layout params built during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after the optional attach. A missing view therefore throws after the root has
    // already been added to parent, leaving it in parent's hierarchy without a binding.
    return bind(root);
  }

  /**
   * Accepts any root the caller supplies, not only one from inflate, so it can wrap a tree
   * inflated elsewhere. The root must contain every id and must itself be a RelativeLayout; the
   * cast that checks this runs only after every lookup has succeeded.
   */
  @NonNull
  public static EdgeLightSettingsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first id that is not found is reported.
    int id;
    // The labelled block is the single exit for every failure. Each null result breaks out past
    // the return and falls through to the code that builds the error message. Success leaves the
    // block only through the return, so reaching the lines after the block always means a lookup
    // failed.
    missingId: {
      // id is reassigned before every lookup, so that on a break it still holds the id that
      // failed. The message step after the block relies on this. Moving a lookup without its id
      // assignment would make the error name the wrong view.
      id = R.id.google_native_ad_view;
      // The helper's result is assigned straight to the declared view type, so no cast is written
      // at any lookup. A null result is caught by the check that follows.
      GoogleNativeAdView googleNativeAdView = ViewBinder.findChildViewById(rootView, id);
      if (googleNativeAdView == null) {
        // Breaking here leaves id at R.id.google_native_ad_view, so the error message ends in
        // id/google_native_ad_view.
        break missingId;
      }

      id = R.id.b1;
      Button b1 = ViewBinder.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBinder.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch10;
      Switch switch10 = ViewBinder.findChildViewById(rootView, id);
      if (switch10 == null) {
        break missingId;
      }

      id = R.id.switch11;
      Switch switch11 = ViewBinder.findChildViewById(rootView, id);
      if (switch11 == null) {
        break missingId;
      }

      id = R.id.switch12;
      Switch switch12 = ViewBinder.findChildViewById(rootView, id);
      if (switch12 == null) {
        break missingId;
      }

      id = R.id.switch13;
      Switch switch13 = ViewBinder.findChildViewById(rootView, id);
      if (switch13 == null) {
        break missingId;
      }

      id = R.id.switch14;
      Switch switch14 = ViewBinder.findChildViewById(rootView, id);
      if (switch14 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = ViewBinder.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.switch3;
      Switch switch3 = ViewBinder.findChildViewById(rootView, id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.switch4;
      Switch switch4 = ViewBinder.findChildViewById(rootView, id);
      if (switch4 == null) {
        break missingId;
      }

      // The check boxes are fetched after the first run of switches: borderEnableCheck first, then
      // checkbox2 to checkbox8.
      id = R.id.borderEnableCheck;
      CheckBox borderEnableCheck = ViewBinder.findChildViewById(rootView, id);
      if (borderEnableCheck == null) {
        break missingId;
      }

      id = R.id.checkbox2;
      CheckBox checkbox2 = ViewBinder.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      id = R.id.checkbox3;
      CheckBox checkbox3 = ViewBinder.findChildViewById(rootView, id);
      if (checkbox3 == null) {
        break missingId;
      }

      id = R.id.checkbox4;
      CheckBox checkbox4 = ViewBinder.findChildViewById(rootView, id);
      if (checkbox4 == null) {
        break missingId;
      }

      id = R.id.checkbox5;
      CheckBox checkbox5 = ViewBinder.findChildViewById(rootView, id);
      if (checkbox5 == null) {
        break missingId;
      }

      id = R.id.checkbox6;
      CheckBox checkbox6 = ViewBinder.findChildViewById(rootView, id);
      if (checkbox6 == null) {
        break missingId;
      }

      id = R.id.checkbox7;
      CheckBox checkbox7 = ViewBinder.findChildViewById(rootView, id);
      if (checkbox7 == null) {
        break missingId;
      }

      id = R.id.checkbox8;
      CheckBox checkbox8 = ViewBinder.findChildViewById(rootView, id);
      if (checkbox8 == null) {
        break missingId;
      }

      id = R.id.edgeLightView;
      EdgeLightView edgeLightView = ViewBinder.findChildViewById(rootView, id);
      if (edgeLightView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The radio group is fetched here, long before its rb buttons. The order only decides which
      // missing id is reported first when several are absent.
      id = R.id.edgeShapeRadioGroup;
      RadioGroup edgeShapeRadioGroup = ViewBinder.findChildViewById(rootView, id);
      if (edgeShapeRadioGroup == null) {
        break missingId;
      }

      id = R.id.horizontalScrolllView;
      HorizontalScrollView horizontalScrolllView = ViewBinder.findChildViewById(rootView, id);
      if (horizontalScrolllView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectedImage;
      CustomImage selectedImage = ViewBinder.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // The SquareImageView ids carry underscores (render_1), unlike the field names. render_1 to
      // render_6 are fetched as a run, while render_7 waits until after imageView2.
      id = R.id.render_1;
      SquareImageView render1 = ViewBinder.findChildViewById(rootView, id);
      if (render1 == null) {
        break missingId;
      }

      id = R.id.render_2;
      SquareImageView render2 = ViewBinder.findChildViewById(rootView, id);
      if (render2 == null) {
        break missingId;
      }

      id = R.id.render_3;
      SquareImageView render3 = ViewBinder.findChildViewById(rootView, id);
      if (render3 == null) {
        break missingId;
      }

      id = R.id.render_4;
      SquareImageView render4 = ViewBinder.findChildViewById(rootView, id);
      if (render4 == null) {
        break missingId;
      }

      id = R.id.render_5;
      SquareImageView render5 = ViewBinder.findChildViewById(rootView, id);
      if (render5 == null) {
        break missingId;
      }

      id = R.id.render_6;
      SquareImageView render6 = ViewBinder.findChildViewById(rootView, id);
      if (render6 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBinder.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBinder.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBinder.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBinder.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBinder.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // render_7 sits between imageView2 and imageView3 in this sequence, and the constructor call
      // below passes render7 in the same slot. Reordering the lookups or the arguments requires
      // keeping both in step with the constructor's parameters.
      id = R.id.render_7;
      SquareImageView render7 = ViewBinder.findChildViewById(rootView, id);
      if (render7 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBinder.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBinder.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBinder.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBinder.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBinder.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBinder.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBinder.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The numbered LinearLayouts are fetched in string order, so linearLayout10 to
      // linearLayout19 come before linearLayout2. For example, if linearLayout2 and linearLayout15
      // were both missing, the error would name linearLayout15.
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.linearLayout18;
      LinearLayout linearLayout18 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout18 == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      LinearLayout linearLayout19 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.linearLayout21;
      LinearLayout linearLayout21 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout21 == null) {
        break missingId;
      }

      id = R.id.linearLayout22;
      LinearLayout linearLayout22 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout22 == null) {
        break missingId;
      }

      id = R.id.linearLayout23;
      LinearLayout linearLayout23 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout23 == null) {
        break missingId;
      }

      id = R.id.linearLayout24;
      LinearLayout linearLayout24 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout24 == null) {
        break missingId;
      }

      id = R.id.linearLayout25;
      LinearLayout linearLayout25 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout25 == null) {
        break missingId;
      }

      id = R.id.linearLayout26;
      LinearLayout linearLayout26 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout26 == null) {
        break missingId;
      }

      id = R.id.linearLayout27;
      LinearLayout linearLayout27 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout27 == null) {
        break missingId;
      }

      id = R.id.linearLayout28;
      LinearLayout linearLayout28 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout28 == null) {
        break missingId;
      }

      id = R.id.linearLayout29;
      LinearLayout linearLayout29 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout29 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout30;
      LinearLayout linearLayout30 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout30 == null) {
        break missingId;
      }

      id = R.id.linearLayout31;
      LinearLayout linearLayout31 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout31 == null) {
        break missingId;
      }

      id = R.id.linearLayout32;
      LinearLayout linearLayout32 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout32 == null) {
        break missingId;
      }

      id = R.id.linearLayout33;
      LinearLayout linearLayout33 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout33 == null) {
        break missingId;
      }

      id = R.id.linearLayout34;
      LinearLayout linearLayout34 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout34 == null) {
        break missingId;
      }

      id = R.id.linearLayout35;
      LinearLayout linearLayout35 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout35 == null) {
        break missingId;
      }

      id = R.id.linearLayout36;
      LinearLayout linearLayout36 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout36 == null) {
        break missingId;
      }

      id = R.id.linearLayout37;
      LinearLayout linearLayout37 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout37 == null) {
        break missingId;
      }

      id = R.id.linearLayout38;
      LinearLayout linearLayout38 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout38 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBinder.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // The progress bar and rating bar are fetched between the last numbered LinearLayout and the
      // radio buttons.
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBinder.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBinder.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rbCircular;
      RadioButton rbCircular = ViewBinder.findChildViewById(rootView, id);
      if (rbCircular == null) {
        break missingId;
      }

      id = R.id.rbCorner;
      RadioButton rbCorner = ViewBinder.findChildViewById(rootView, id);
      if (rbCorner == null) {
        break missingId;
      }

      id = R.id.rbEmoji;
      RadioButton rbEmoji = ViewBinder.findChildViewById(rootView, id);
      if (rbEmoji == null) {
        break missingId;
      }

      id = R.id.rbEnd;
      RadioButton rbEnd = ViewBinder.findChildViewById(rootView, id);
      if (rbEnd == null) {
        break missingId;
      }

      id = R.id.rbLined;
      RadioButton rbLined = ViewBinder.findChildViewById(rootView, id);
      if (rbLined == null) {
        break missingId;
      }

      id = R.id.rbRounded;
      RadioButton rbRounded = ViewBinder.findChildViewById(rootView, id);
      if (rbRounded == null) {
        break missingId;
      }

      id = R.id.rbStart;
      RadioButton rbStart = ViewBinder.findChildViewById(rootView, id);
      if (rbStart == null) {
        break missingId;
      }

      id = R.id.rbWavy;
      RadioButton rbWavy = ViewBinder.findChildViewById(rootView, id);
      if (rbWavy == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBinder.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The id constant is R.id.RelativeLayout, with a capital R, while the local and the field
      // are relativeLayout. This lookup is unrelated to the cast of rootView at the return.
      id = R.id.RelativeLayout;
      RelativeLayout relativeLayout = ViewBinder.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The seek bars also follow string order: seekBar1, then seekBar10 to seekBar18, then
      // seekBar2 to seekBar9. If seekBar3 and seekBar12 were both absent, seekBar12 would be
      // reported.
      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar10;
      SeekBar seekBar10 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar10 == null) {
        break missingId;
      }

      id = R.id.seekBar11;
      SeekBar seekBar11 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar11 == null) {
        break missingId;
      }

      id = R.id.seekBar12;
      SeekBar seekBar12 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar12 == null) {
        break missingId;
      }

      id = R.id.seekBar13;
      SeekBar seekBar13 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar13 == null) {
        break missingId;
      }

      id = R.id.seekBar14;
      SeekBar seekBar14 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar14 == null) {
        break missingId;
      }

      id = R.id.seekBar15;
      SeekBar seekBar15 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar15 == null) {
        break missingId;
      }

      id = R.id.seekBar16;
      SeekBar seekBar16 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar16 == null) {
        break missingId;
      }

      id = R.id.seekBar17;
      SeekBar seekBar17 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar17 == null) {
        break missingId;
      }

      id = R.id.seekBar18;
      SeekBar seekBar18 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar18 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seekBar3;
      SeekBar seekBar3 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.seekBar4;
      SeekBar seekBar4 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar4 == null) {
        break missingId;
      }

      id = R.id.seekBar5;
      SeekBar seekBar5 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar5 == null) {
        break missingId;
      }

      id = R.id.seekBar6;
      SeekBar seekBar6 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar6 == null) {
        break missingId;
      }

      id = R.id.seekBar7;
      SeekBar seekBar7 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar7 == null) {
        break missingId;
      }

      id = R.id.seekBar8;
      SeekBar seekBar8 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar8 == null) {
        break missingId;
      }

      id = R.id.seekBar9;
      SeekBar seekBar9 = ViewBinder.findChildViewById(rootView, id);
      if (seekBar9 == null) {
        break missingId;
      }

      // materialBorderScroll is fetched between seekBar9 and switch5, and the constructor call
      // mirrors that placement.
      id = R.id.materialBorderScroll;
      ScrollView materialBorderScroll = ViewBinder.findChildViewById(rootView, id);
      if (materialBorderScroll == null) {
        break missingId;
      }

      id = R.id.switch5;
      Switch switch5 = ViewBinder.findChildViewById(rootView, id);
      if (switch5 == null) {
        break missingId;
      }

      id = R.id.switch6;
      Switch switch6 = ViewBinder.findChildViewById(rootView, id);
      if (switch6 == null) {
        break missingId;
      }

      id = R.id.switch7;
      Switch switch7 = ViewBinder.findChildViewById(rootView, id);
      if (switch7 == null) {
        break missingId;
      }

      id = R.id.switch8;
      Switch switch8 = ViewBinder.findChildViewById(rootView, id);
      if (switch8 == null) {
        break missingId;
      }

      id = R.id.switch9;
      Switch switch9 = ViewBinder.findChildViewById(rootView, id);
      if (switch9 == null) {
        break missingId;
      }

      // The text views follow the same string order: textView1, then textView10 to textView18,
      // then textView2 to textView9.
      id = R.id.textView1;
      TextView textView1 = ViewBinder.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBinder.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBinder.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBinder.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBinder.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBinder.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBinder.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBinder.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBinder.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBinder.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBinder.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBinder.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBinder.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBinder.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBinder.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBinder.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBinder.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBinder.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means every id was found.
      id = R.id.top_divider_view;
      View topDividerView = ViewBinder.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // The cast runs only here, after all lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException only when every view was found, and a missing view is reported
      // first. The argument order must match the constructor's parameter list exactly, because
      // many adjacent arguments share a type and a swap would still compile.
      return new EdgeLightSettingsBinding((RelativeLayout) rootView, googleNativeAdView, b1,
          switch1, switch10, switch11, switch12, switch13, switch14, switch2, switch3, switch4,
          borderEnableCheck, checkbox2, checkbox3, checkbox4, checkbox5, checkbox6, checkbox7,
          checkbox8, edgeLightView, linearLayout, recyclerView, edgeShapeRadioGroup,
          horizontalScrolllView, imageView, selectedImage, render1, render2, render3, render4,
          render5, render6, imageView10, imageView11, imageView12, imageView13, imageView2,
          render7, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
          imageView9, linearLayout1, linearLayout10, linearLayout11, linearLayout12,
          linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17,
          linearLayout18, linearLayout19, linearLayout2, linearLayout20, linearLayout21,
          linearLayout22, linearLayout23, linearLayout24, linearLayout25, linearLayout26,
          linearLayout27, linearLayout28, linearLayout29, linearLayout3, linearLayout30,
          linearLayout31, linearLayout32, linearLayout33, linearLayout34, linearLayout35,
          linearLayout36, linearLayout37, linearLayout38, linearLayout4, linearLayout5,
          linearLayout6, linearLayout7, linearLayout8, linearLayout9, loadingProgressBar,
          ratingBar, rbCircular, rbCorner, rbEmoji, rbEnd, rbLined, rbRounded, rbStart, rbWavy,
          recyclerView2, relativeLayout, seekBar1, seekBar10, seekBar11, seekBar12, seekBar13,
          seekBar14, seekBar15, seekBar16, seekBar17, seekBar18, seekBar2, seekBar3, seekBar4,
          seekBar5, seekBar6, seekBar7, seekBar8, seekBar9, materialBorderScroll, switch5,
          switch6, switch7, switch8, switch9, textView1, textView10, textView11, textView12,
          textView13, textView14, textView15, textView16, textView17, textView18, textView2,
          textView3, textView4, textView5, textView6, textView7, textView8, textView9,
          topDividerView);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns that
    // id into the full resource name in package:type/entry form. For example, a missing seekBar5
    // yields a name ending in id/seekBar5.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null. Callers of bind and inflate therefore
    // never receive a partly filled binding and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
