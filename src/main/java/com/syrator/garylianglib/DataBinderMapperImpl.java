/*
 * Turns an inflated layout's root view into the generated binding class for that layout, and
 * answers the reverse lookups the data binding framework asks of a module. A resource layout id is
 * first mapped to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the one expected string and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, while convertBrIdToString maps bindable property ids to names through
 * InnerBrLookup. All tables are static, filled once during class initialization and only read
 * afterwards.
 */
package com.syrator.garylianglib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrator.garylianglib.databinding.ActivityDoMainChoiceBindingImpl;
import com.syrator.garylianglib.databinding.ActivityPreviewBindingImpl;
import com.syrator.garylianglib.databinding.CommonEmptyViewBindingImpl;
import com.syrator.garylianglib.databinding.DialogBottomAlertBindingImpl;
import com.syrator.garylianglib.databinding.DialogBottomPickViewBindingImpl;
import com.syrator.garylianglib.databinding.DialogListBottonBindingImpl;
import com.syrator.garylianglib.databinding.DialogListTextSelectBindingImpl;
import com.syrator.garylianglib.databinding.DialogNoticeBindingImpl;
import com.syrator.garylianglib.databinding.DialogPayPasswordBindingImpl;
import com.syrator.garylianglib.databinding.DialogShareBindingImpl;
import com.syrator.garylianglib.databinding.ItemDoMainNameBindingImpl;
import com.syrator.garylianglib.databinding.ItemHeightTeaBindingImpl;
import com.syrator.garylianglib.databinding.ItemKeyValBindingImpl;
import com.syrator.garylianglib.databinding.ItemListBottomBindingImpl;
import com.syrator.garylianglib.databinding.ItemListTeaBindingImpl;
import com.syrator.garylianglib.databinding.ItemListTextSelectBindingImpl;
import com.syrator.garylianglib.databinding.LayoutCustomNavBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonItemNoDataLayoutBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutNoDataBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBarBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBindingImpl;
import com.syrator.garylianglib.databinding.LibCommonLayoutTitleBlackBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four DataBinderMapper lookups plus collectDependencies; none of the overrides
 * writes to the static tables, so repeated or concurrent calls see the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 without gaps; 0 is left unused because SparseIntArray.get returns 0
   * for a missing key, and both getDataBinder overloads treat 0 as a layout this mapper does not
   * own.
   */
  private static final int LAYOUT_ACTIVITYDOMAINCHOICE = 1;

  private static final int LAYOUT_ACTIVITYPREVIEW = 2;

  private static final int LAYOUT_COMMONEMPTYVIEW = 3;

  private static final int LAYOUT_DIALOGBOTTOMALERT = 4;

  private static final int LAYOUT_DIALOGBOTTOMPICKVIEW = 5;

  private static final int LAYOUT_DIALOGLISTBOTTON = 6;

  private static final int LAYOUT_DIALOGLISTTEXTSELECT = 7;

  private static final int LAYOUT_DIALOGNOTICE = 8;

  private static final int LAYOUT_DIALOGPAYPASSWORD = 9;

  private static final int LAYOUT_DIALOGSHARE = 10;

  private static final int LAYOUT_ITEMDOMAINNAME = 11;

  private static final int LAYOUT_ITEMHEIGHTTEA = 12;

  private static final int LAYOUT_ITEMKEYVAL = 13;

  private static final int LAYOUT_ITEMLISTBOTTOM = 14;

  private static final int LAYOUT_ITEMLISTTEA = 15;

  private static final int LAYOUT_ITEMLISTTEXTSELECT = 16;

  private static final int LAYOUT_LAYOUTCUSTOMNAV = 17;

  private static final int LAYOUT_LIBCOMMONITEMNODATALAYOUT = 18;

  private static final int LAYOUT_LIBCOMMONLAYOUTNODATA = 19;

  private static final int LAYOUT_LIBCOMMONLAYOUTTITLE = 20;

  private static final int LAYOUT_LIBCOMMONLAYOUTTITLEBAR = 21;

  /**
   * The highest local id, 22, equals the number of layouts and the initial capacity given to both
   * layout tables.
   */
  private static final int LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR = 22;

  /**
   * Maps R.layout resource ids to the local constants above, so the switch in getDataBinder works
   * on fixed compile-time values; a library module's R fields are not constants and cannot serve
   * as case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every layout appears once here; adding or renaming a layout needs a matching constant, an
    // entry here, a tag string in InnerLayoutIdLookup and a case in getDataBinder, or the view
    // gets no binding (null) or an invalid-tag exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_main_choice, LAYOUT_ACTIVITYDOMAINCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_empty_view, LAYOUT_COMMONEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_alert, LAYOUT_DIALOGBOTTOMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_pick_view, LAYOUT_DIALOGBOTTOMPICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_botton, LAYOUT_DIALOGLISTBOTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_text_select, LAYOUT_DIALOGLISTTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_password, LAYOUT_DIALOGPAYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_do_main_name, LAYOUT_ITEMDOMAINNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_height_tea, LAYOUT_ITEMHEIGHTTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_val, LAYOUT_ITEMKEYVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_bottom, LAYOUT_ITEMLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_tea, LAYOUT_ITEMLISTTEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_text_select, LAYOUT_ITEMLISTTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_nav, LAYOUT_LAYOUTCUSTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_item_no_data_layout, LAYOUT_LIBCOMMONITEMNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_layout_no_data, LAYOUT_LIBCOMMONLAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_layout_title, LAYOUT_LIBCOMMONLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_layout_title_bar, LAYOUT_LIBCOMMONLAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_common_layout_title_black_bar, LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Declares the base adapters mapper as the sole dependency, so that mapper's layouts and
    // property ids are available alongside this module's; the list is built fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single root view; returns null only for layout ids missing from
   * INTERNAL_LAYOUT_ID_LOOKUP, and for every registered id either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.dialog_notice looks up local id 8, the view's tag must equal
    // "layout/dialog_notice_0", and a new DialogNoticeBindingImpl wrapping that view is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id not registered here yields 0, so the view's tag is never read and the method
    // returns null.
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a registered layout with an untagged root fails
      // with RuntimeException rather than the per-layout IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals on the literal, so a tag of
      // any other type or spelling, including a different numeric suffix, throws
      // IllegalArgumentException carrying the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOMAINCHOICE: {
          if ("layout/activity_do_main_choice_0".equals(tag)) {
            return new ActivityDoMainChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_do_main_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONEMPTYVIEW: {
          if ("layout/common_empty_view_0".equals(tag)) {
            return new CommonEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMALERT: {
          if ("layout/dialog_bottom_alert_0".equals(tag)) {
            return new DialogBottomAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMPICKVIEW: {
          if ("layout/dialog_bottom_pick_view_0".equals(tag)) {
            return new DialogBottomPickViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_pick_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTBOTTON: {
          if ("layout/dialog_list_botton_0".equals(tag)) {
            return new DialogListBottonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_botton is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTTEXTSELECT: {
          if ("layout/dialog_list_text_select_0".equals(tag)) {
            return new DialogListTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_text_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYPASSWORD: {
          if ("layout/dialog_pay_password_0".equals(tag)) {
            return new DialogPayPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOMAINNAME: {
          if ("layout/item_do_main_name_0".equals(tag)) {
            return new ItemDoMainNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_do_main_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEIGHTTEA: {
          if ("layout/item_height_tea_0".equals(tag)) {
            return new ItemHeightTeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_height_tea is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYVAL: {
          if ("layout/item_key_val_0".equals(tag)) {
            return new ItemKeyValBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_key_val is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBOTTOM: {
          if ("layout/item_list_bottom_0".equals(tag)) {
            return new ItemListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTEA: {
          if ("layout/item_list_tea_0".equals(tag)) {
            return new ItemListTeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_tea is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTEXTSELECT: {
          if ("layout/item_list_text_select_0".equals(tag)) {
            return new ItemListTextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_text_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMNAV: {
          if ("layout/layout_custom_nav_0".equals(tag)) {
            return new LayoutCustomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONITEMNODATALAYOUT: {
          if ("layout/lib_common_item_no_data_layout_0".equals(tag)) {
            return new LibCommonItemNoDataLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_item_no_data_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTNODATA: {
          if ("layout/lib_common_layout_no_data_0".equals(tag)) {
            return new LibCommonLayoutNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLE: {
          if ("layout/lib_common_layout_title_0".equals(tag)) {
            return new LibCommonLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBCOMMONLAYOUTTITLEBAR: {
          if ("layout/lib_common_layout_title_bar_0".equals(tag)) {
            return new LibCommonLayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title_bar is invalid. Received: " + tag);
        }
        // Last registered layout, local id 22; a layout added after it would take 23, and the
        // capacities of 22 are only starting sizes, as both SparseIntArray and HashMap grow when
        // filled past them.
        case  LAYOUT_LIBCOMMONLAYOUTTITLEBLACKBAR: {
          if ("layout/lib_common_layout_title_black_bar_0".equals(tag)) {
            return new LibCommonLayoutTitleBlackBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_common_layout_title_black_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, since every case for 1 to 22 either returns or
    // throws.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string such as "layout/item_key_val_0"
   * to R.layout.item_key_val, and returns 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading into an Integer and testing for null avoids the NullPointerException that unboxing a
    // missing map value straight to int would raise.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty views array returns null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a registered layout whose first view has no tag
      // throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any registered layout with a tagged first view the method
      // still returns null; none of this module's layouts gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for a bindable id, such as 1 giving "hander"; SparseArray.get
    // gives null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Property id to name table; its two entries mirror the constants in BR, so a new BR id needs a
   * matching entry here.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "hander");
    }

    /**
     * Private constructor keeps the holder from being instantiated; only its static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag string to R.layout id table read by getLayoutId; every key matches the literal checked in
   * the corresponding getDataBinder case, so the two directions stay consistent only while both
   * are edited together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // A duplicate key here would replace the earlier entry without error, since HashMap.put
      // overwrites.
      sKeys.put("layout/activity_do_main_choice_0", com.syrator.garylianglib.R.layout.activity_do_main_choice);
      sKeys.put("layout/activity_preview_0", com.syrator.garylianglib.R.layout.activity_preview);
      sKeys.put("layout/common_empty_view_0", com.syrator.garylianglib.R.layout.common_empty_view);
      sKeys.put("layout/dialog_bottom_alert_0", com.syrator.garylianglib.R.layout.dialog_bottom_alert);
      sKeys.put("layout/dialog_bottom_pick_view_0", com.syrator.garylianglib.R.layout.dialog_bottom_pick_view);
      sKeys.put("layout/dialog_list_botton_0", com.syrator.garylianglib.R.layout.dialog_list_botton);
      sKeys.put("layout/dialog_list_text_select_0", com.syrator.garylianglib.R.layout.dialog_list_text_select);
      sKeys.put("layout/dialog_notice_0", com.syrator.garylianglib.R.layout.dialog_notice);
      sKeys.put("layout/dialog_pay_password_0", com.syrator.garylianglib.R.layout.dialog_pay_password);
      sKeys.put("layout/dialog_share_0", com.syrator.garylianglib.R.layout.dialog_share);
      sKeys.put("layout/item_do_main_name_0", com.syrator.garylianglib.R.layout.item_do_main_name);
      sKeys.put("layout/item_height_tea_0", com.syrator.garylianglib.R.layout.item_height_tea);
      sKeys.put("layout/item_key_val_0", com.syrator.garylianglib.R.layout.item_key_val);
      sKeys.put("layout/item_list_bottom_0", com.syrator.garylianglib.R.layout.item_list_bottom);
      sKeys.put("layout/item_list_tea_0", com.syrator.garylianglib.R.layout.item_list_tea);
      sKeys.put("layout/item_list_text_select_0", com.syrator.garylianglib.R.layout.item_list_text_select);
      sKeys.put("layout/layout_custom_nav_0", com.syrator.garylianglib.R.layout.layout_custom_nav);
      sKeys.put("layout/lib_common_item_no_data_layout_0", com.syrator.garylianglib.R.layout.lib_common_item_no_data_layout);
      sKeys.put("layout/lib_common_layout_no_data_0", com.syrator.garylianglib.R.layout.lib_common_layout_no_data);
      sKeys.put("layout/lib_common_layout_title_0", com.syrator.garylianglib.R.layout.lib_common_layout_title);
      sKeys.put("layout/lib_common_layout_title_bar_0", com.syrator.garylianglib.R.layout.lib_common_layout_title_bar);
      sKeys.put("layout/lib_common_layout_title_black_bar_0", com.syrator.garylianglib.R.layout.lib_common_layout_title_black_bar);
    }

    /**
     * Like InnerBrLookup, used only through its static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
