/*
 * Maps Android layout resource ids and view tags to binding classes for 53 layouts, and maps
 * binding-variable ids to their names. When getDataBinder gets a layout resource id, it turns it
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the tag string that layout expects, and hands off to one of two switch helpers that
 * build the matching ViewDataBinding. getLayoutId goes the other way, from a tag string back to a
 * resource id, and convertBrIdToString resolves variable ids through a separate table. All three
 * tables are filled in static initializers, and the methods here only read them.
 */
package com.quaranix.airx3proconfig;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.databinding.ActivityApplyConfigurationBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityConfigurationEditBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityConfigurationListBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityConfigurationOptionsBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityEulaBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityFleetConfigSelectBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityLogHistoryDetailsBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityLoginBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityMainBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityNewRegistrationBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityOpenSourceBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityPermissionsBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityPermissionsBindingV31Impl;
import com.quaranix.airx3proconfig.databinding.ActivityPrivacyPolicyBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivitySplashBindingImpl;
import com.quaranix.airx3proconfig.databinding.ActivityWebViewBindingImpl;
import com.quaranix.airx3proconfig.databinding.BottomSheetHomeProductSelectionBindingImpl;
import com.quaranix.airx3proconfig.databinding.ColumnImageLayoutBindingImpl;
import com.quaranix.airx3proconfig.databinding.DialogFragmentCommonWithCloseBindingImpl;
import com.quaranix.airx3proconfig.databinding.DialogFragmentDataDownloadBindingImpl;
import com.quaranix.airx3proconfig.databinding.DialogFragmentHelpScenePresenterBindingImpl;
import com.quaranix.airx3proconfig.databinding.DialogFragmentInfoBindingImpl;
import com.quaranix.airx3proconfig.databinding.DialogFragmentLogGraphAndShareBindingImpl;
import com.quaranix.airx3proconfig.databinding.DialogFragmentNearbyDevicesBindingImpl;
import com.quaranix.airx3proconfig.databinding.DialogFragmentPermissionNeededBindingImpl;
import com.quaranix.airx3proconfig.databinding.DialogFragmentSelectFactoryDefaultSettingBindingImpl;
import com.quaranix.airx3proconfig.databinding.DialogFragmentTankSelectOnlyBindingImpl;
import com.quaranix.airx3proconfig.databinding.FragmentAboutBindingImpl;
import com.quaranix.airx3proconfig.databinding.FragmentContactUsBindingImpl;
import com.quaranix.airx3proconfig.databinding.FragmentHelpSceneBindingImpl;
import com.quaranix.airx3proconfig.databinding.FragmentLogHistoryBindingImpl;
import com.quaranix.airx3proconfig.databinding.FragmentProductBindingImpl;
import com.quaranix.airx3proconfig.databinding.FragmentProductDeviceSelectedSceneBindingImpl;
import com.quaranix.airx3proconfig.databinding.ItemDeviceImageBindingImpl;
import com.quaranix.airx3proconfig.databinding.ItemDeviceImageWithStatusBindingImpl;
import com.quaranix.airx3proconfig.databinding.ItemLogHistoryAppliedDeviceBindingImpl;
import com.quaranix.airx3proconfig.databinding.ItemLogHistoryBindingImpl;
import com.quaranix.airx3proconfig.databinding.ItemLogHistoryComponentSettingBindingImpl;
import com.quaranix.airx3proconfig.databinding.ItemTankSizeBindingImpl;
import com.quaranix.airx3proconfig.databinding.NavHeaderMainBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowAvailableDeviceBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowConfigurationBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowEntryLayoutBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowFleetUpdateBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowNavDrawerItemBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowNumericSliderLayoutBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowOptionBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowRadiobuttonLayoutBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowSliderFixedOptionsLayoutBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowSwitchIncludeComponentBindingImpl;
import com.quaranix.airx3proconfig.databinding.RowSwitchLayoutBindingImpl;
import com.quaranix.airx3proconfig.databinding.ToolbarHelpBindingImpl;
import com.quaranix.airx3proconfig.databinding.ToolbarMainBindingImpl;
import com.quaranix.airx3proconfig.databinding.ViewBusyIndicatorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, which turns a layout id and an inflated view into a
 * ViewDataBinding. Each layout has a private constant numbered from 1 to 53, and that number
 * appears in three places: its entry in INTERNAL_LAYOUT_ID_LOOKUP, its case in one of the two
 * switch helpers, and its tag in InnerLayoutIdLookup. A new layout has to be added in all of them
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts", so no real layout may be given that
   * number.
   */
  private static final int LAYOUT_ACTIVITYAPPLYCONFIGURATION = 1;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONEDIT = 2;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONLIST = 3;

  private static final int LAYOUT_ACTIVITYCONFIGURATIONOPTIONS = 4;

  private static final int LAYOUT_ACTIVITYEULA = 5;

  private static final int LAYOUT_ACTIVITYFLEETCONFIGSELECT = 6;

  private static final int LAYOUT_ACTIVITYLOGHISTORYDETAILS = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYNEWREGISTRATION = 10;

  private static final int LAYOUT_ACTIVITYOPENSOURCE = 11;

  /**
   * activity_permissions is the only layout here with two tag variants, a default one and a
   * layout-v31 one. Both share this single internal number, and the tag, not the number, decides
   * which binding class is built.
   */
  private static final int LAYOUT_ACTIVITYPERMISSIONS = 12;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_BOTTOMSHEETHOMEPRODUCTSELECTION = 16;

  private static final int LAYOUT_COLUMNIMAGELAYOUT = 17;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMONWITHCLOSE = 18;

  private static final int LAYOUT_DIALOGFRAGMENTDATADOWNLOAD = 19;

  private static final int LAYOUT_DIALOGFRAGMENTHELPSCENEPRESENTER = 20;

  private static final int LAYOUT_DIALOGFRAGMENTINFO = 21;

  private static final int LAYOUT_DIALOGFRAGMENTLOGGRAPHANDSHARE = 22;

  private static final int LAYOUT_DIALOGFRAGMENTNEARBYDEVICES = 23;

  private static final int LAYOUT_DIALOGFRAGMENTPERMISSIONNEEDED = 24;

  private static final int LAYOUT_DIALOGFRAGMENTSELECTFACTORYDEFAULTSETTING = 25;

  private static final int LAYOUT_DIALOGFRAGMENTTANKSELECTONLY = 26;

  private static final int LAYOUT_FRAGMENTABOUT = 27;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 28;

  private static final int LAYOUT_FRAGMENTHELPSCENE = 29;

  private static final int LAYOUT_FRAGMENTLOGHISTORY = 30;

  private static final int LAYOUT_FRAGMENTPRODUCT = 31;

  private static final int LAYOUT_FRAGMENTPRODUCTDEVICESELECTEDSCENE = 32;

  private static final int LAYOUT_ITEMDEVICEIMAGE = 33;

  private static final int LAYOUT_ITEMDEVICEIMAGEWITHSTATUS = 34;

  private static final int LAYOUT_ITEMLOGHISTORY = 35;

  private static final int LAYOUT_ITEMLOGHISTORYAPPLIEDDEVICE = 36;

  private static final int LAYOUT_ITEMLOGHISTORYCOMPONENTSETTING = 37;

  private static final int LAYOUT_ITEMTANKSIZE = 38;

  private static final int LAYOUT_NAVHEADERMAIN = 39;

  private static final int LAYOUT_ROWAVAILABLEDEVICE = 40;

  private static final int LAYOUT_ROWCONFIGURATION = 41;

  private static final int LAYOUT_ROWENTRYLAYOUT = 42;

  private static final int LAYOUT_ROWFLEETUPDATE = 43;

  private static final int LAYOUT_ROWNAVDRAWERITEM = 44;

  private static final int LAYOUT_ROWNUMERICSLIDERLAYOUT = 45;

  private static final int LAYOUT_ROWOPTION = 46;

  private static final int LAYOUT_ROWRADIOBUTTONLAYOUT = 47;

  private static final int LAYOUT_ROWSLIDERFIXEDOPTIONSLAYOUT = 48;

  private static final int LAYOUT_ROWSWITCHINCLUDECOMPONENT = 49;

  private static final int LAYOUT_ROWSWITCHLAYOUT = 50;

  /**
   * Numbers above 50 fall into the second block of getDataBinder's (n - 1) / 50 split. This layout
   * and the next two are therefore built by internalGetViewDataBinding1, not
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_TOOLBARHELP = 51;

  private static final int LAYOUT_TOOLBARMAIN = 52;

  /**
   * This is the highest number in use. It equals the initial capacity of 53 given to
   * INTERNAL_LAYOUT_ID_LOOKUP below, so that table holds one slot per layout.
   */
  private static final int LAYOUT_VIEWBUSYINDICATOR = 53;

  /**
   * Translates R.layout resource ids into the small consecutive numbers above so that
   * getDataBinder can switch on them. A resource id that is not in the table yields 0 from get,
   * and every caller here treats 0 as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs a layout's resource id with its internal number. The numbers run from 1 to 53
    // without gaps, in the same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_configuration, LAYOUT_ACTIVITYAPPLYCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_edit, LAYOUT_ACTIVITYCONFIGURATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_list, LAYOUT_ACTIVITYCONFIGURATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration_options, LAYOUT_ACTIVITYCONFIGURATIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eula, LAYOUT_ACTIVITYEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fleet_config_select, LAYOUT_ACTIVITYFLEETCONFIGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_history_details, LAYOUT_ACTIVITYLOGHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_registration, LAYOUT_ACTIVITYNEWREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_source, LAYOUT_ACTIVITYOPENSOURCE);
    // A single entry covers activity_permissions even though it has two tagged variants, because
    // both variants share one R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_home_product_selection, LAYOUT_BOTTOMSHEETHOMEPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.column_image_layout, LAYOUT_COLUMNIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_common_with_close, LAYOUT_DIALOGFRAGMENTCOMMONWITHCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_data_download, LAYOUT_DIALOGFRAGMENTDATADOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_help_scene_presenter, LAYOUT_DIALOGFRAGMENTHELPSCENEPRESENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_info, LAYOUT_DIALOGFRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_log_graph_and_share, LAYOUT_DIALOGFRAGMENTLOGGRAPHANDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_nearby_devices, LAYOUT_DIALOGFRAGMENTNEARBYDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_permission_needed, LAYOUT_DIALOGFRAGMENTPERMISSIONNEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select_factory_default_setting, LAYOUT_DIALOGFRAGMENTSELECTFACTORYDEFAULTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tank_select_only, LAYOUT_DIALOGFRAGMENTTANKSELECTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_scene, LAYOUT_FRAGMENTHELPSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_log_history, LAYOUT_FRAGMENTLOGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_device_selected_scene, LAYOUT_FRAGMENTPRODUCTDEVICESELECTEDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_image, LAYOUT_ITEMDEVICEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_image_with_status, LAYOUT_ITEMDEVICEIMAGEWITHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_history, LAYOUT_ITEMLOGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_history_applied_device, LAYOUT_ITEMLOGHISTORYAPPLIEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log_history_component_setting, LAYOUT_ITEMLOGHISTORYCOMPONENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tank_size, LAYOUT_ITEMTANKSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_available_device, LAYOUT_ROWAVAILABLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_configuration, LAYOUT_ROWCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_entry_layout, LAYOUT_ROWENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_fleet_update, LAYOUT_ROWFLEETUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nav_drawer_item, LAYOUT_ROWNAVDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_numeric_slider_layout, LAYOUT_ROWNUMERICSLIDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option, LAYOUT_ROWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_radiobutton_layout, LAYOUT_ROWRADIOBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_slider_fixed_options_layout, LAYOUT_ROWSLIDERFIXEDOPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_switch_include_component, LAYOUT_ROWSWITCHINCLUDECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_switch_layout, LAYOUT_ROWSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_help, LAYOUT_TOOLBARHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    // This is the last entry. getDataBinder ignores any layout resource id not listed here and
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_busy_indicator, LAYOUT_VIEWBUSYINDICATOR);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case compares the root view's tag with the
   * tag string expected for that layout. On a match it builds the binding class from the component
   * and the view; otherwise it throws IllegalArgumentException naming the layout and the tag it
   * received. A number with no case here reaches the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPLYCONFIGURATION: {
        // The check calls equals on the string literal, so a tag that is not a String simply fails
        // the test instead of throwing. A null tag never reaches here, because getDataBinder has
        // already thrown for it.
        if ("layout/activity_apply_configuration_0".equals(tag)) {
          return new ActivityApplyConfigurationBindingImpl(component, view);
        }
        // Reaching this line means the view's tag belongs to some other layout or variant. For
        // example, the tag "layout/activity_main_0" arriving together with the resource id of
        // activity_apply_configuration ends here rather than building an unrelated binding class.
        throw new IllegalArgumentException("The tag for activity_apply_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGURATIONEDIT: {
        if ("layout/activity_configuration_edit_0".equals(tag)) {
          return new ActivityConfigurationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configuration_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGURATIONLIST: {
        if ("layout/activity_configuration_list_0".equals(tag)) {
          return new ActivityConfigurationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configuration_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGURATIONOPTIONS: {
        if ("layout/activity_configuration_options_0".equals(tag)) {
          return new ActivityConfigurationOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configuration_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEULA: {
        if ("layout/activity_eula_0".equals(tag)) {
          return new ActivityEulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETCONFIGSELECT: {
        if ("layout/activity_fleet_config_select_0".equals(tag)) {
          return new ActivityFleetConfigSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_config_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGHISTORYDETAILS: {
        if ("layout/activity_log_history_details_0".equals(tag)) {
          return new ActivityLogHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_history_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWREGISTRATION: {
        if ("layout/activity_new_registration_0".equals(tag)) {
          return new ActivityNewRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENSOURCE: {
        if ("layout/activity_open_source_0".equals(tag)) {
          return new ActivityOpenSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_source is invalid. Received: " + tag);
      }
      // Two tags are accepted for this one internal number. The order of the two checks does not
      // matter because the strings differ, and any other tag still reaches the throw below.
      case  LAYOUT_ACTIVITYPERMISSIONS: {
        if ("layout/activity_permissions_0".equals(tag)) {
          return new ActivityPermissionsBindingImpl(component, view);
        }
        // The layout-v31 variant gets its own binding class, ActivityPermissionsBindingV31Impl.
        // Android's resource selection decides which variant is inflated, so both classes must be
        // reachable from this case.
        if ("layout-v31/activity_permissions_0".equals(tag)) {
          return new ActivityPermissionsBindingV31Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETHOMEPRODUCTSELECTION: {
        if ("layout/bottom_sheet_home_product_selection_0".equals(tag)) {
          return new BottomSheetHomeProductSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_home_product_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_COLUMNIMAGELAYOUT: {
        if ("layout/column_image_layout_0".equals(tag)) {
          return new ColumnImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for column_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCOMMONWITHCLOSE: {
        if ("layout/dialog_fragment_common_with_close_0".equals(tag)) {
          return new DialogFragmentCommonWithCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_common_with_close is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTDATADOWNLOAD: {
        if ("layout/dialog_fragment_data_download_0".equals(tag)) {
          return new DialogFragmentDataDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_data_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTHELPSCENEPRESENTER: {
        if ("layout/dialog_fragment_help_scene_presenter_0".equals(tag)) {
          return new DialogFragmentHelpScenePresenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_help_scene_presenter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTINFO: {
        if ("layout/dialog_fragment_info_0".equals(tag)) {
          return new DialogFragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTLOGGRAPHANDSHARE: {
        if ("layout/dialog_fragment_log_graph_and_share_0".equals(tag)) {
          return new DialogFragmentLogGraphAndShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_log_graph_and_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTNEARBYDEVICES: {
        if ("layout/dialog_fragment_nearby_devices_0".equals(tag)) {
          return new DialogFragmentNearbyDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_nearby_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPERMISSIONNEEDED: {
        if ("layout/dialog_fragment_permission_needed_0".equals(tag)) {
          return new DialogFragmentPermissionNeededBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_permission_needed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTSELECTFACTORYDEFAULTSETTING: {
        if ("layout/dialog_fragment_select_factory_default_setting_0".equals(tag)) {
          return new DialogFragmentSelectFactoryDefaultSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_select_factory_default_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTANKSELECTONLY: {
        if ("layout/dialog_fragment_tank_select_only_0".equals(tag)) {
          return new DialogFragmentTankSelectOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tank_select_only is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPSCENE: {
        if ("layout/fragment_help_scene_0".equals(tag)) {
          return new FragmentHelpSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGHISTORY: {
        if ("layout/fragment_log_history_0".equals(tag)) {
          return new FragmentLogHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_log_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTDEVICESELECTEDSCENE: {
        if ("layout/fragment_product_device_selected_scene_0".equals(tag)) {
          return new FragmentProductDeviceSelectedSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_device_selected_scene is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEIMAGE: {
        if ("layout/item_device_image_0".equals(tag)) {
          return new ItemDeviceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEVICEIMAGEWITHSTATUS: {
        if ("layout/item_device_image_with_status_0".equals(tag)) {
          return new ItemDeviceImageWithStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_image_with_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGHISTORY: {
        if ("layout/item_log_history_0".equals(tag)) {
          return new ItemLogHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGHISTORYAPPLIEDDEVICE: {
        if ("layout/item_log_history_applied_device_0".equals(tag)) {
          return new ItemLogHistoryAppliedDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_history_applied_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGHISTORYCOMPONENTSETTING: {
        if ("layout/item_log_history_component_setting_0".equals(tag)) {
          return new ItemLogHistoryComponentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_log_history_component_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTANKSIZE: {
        if ("layout/item_tank_size_0".equals(tag)) {
          return new ItemTankSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tank_size is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWAVAILABLEDEVICE: {
        if ("layout/row_available_device_0".equals(tag)) {
          return new RowAvailableDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_available_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONFIGURATION: {
        if ("layout/row_configuration_0".equals(tag)) {
          return new RowConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWENTRYLAYOUT: {
        if ("layout/row_entry_layout_0".equals(tag)) {
          return new RowEntryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_entry_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFLEETUPDATE: {
        if ("layout/row_fleet_update_0".equals(tag)) {
          return new RowFleetUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fleet_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNAVDRAWERITEM: {
        if ("layout/row_nav_drawer_item_0".equals(tag)) {
          return new RowNavDrawerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_nav_drawer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNUMERICSLIDERLAYOUT: {
        if ("layout/row_numeric_slider_layout_0".equals(tag)) {
          return new RowNumericSliderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_numeric_slider_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOPTION: {
        if ("layout/row_option_0".equals(tag)) {
          return new RowOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRADIOBUTTONLAYOUT: {
        if ("layout/row_radiobutton_layout_0".equals(tag)) {
          return new RowRadiobuttonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_radiobutton_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSLIDERFIXEDOPTIONSLAYOUT: {
        if ("layout/row_slider_fixed_options_layout_0".equals(tag)) {
          return new RowSliderFixedOptionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_slider_fixed_options_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSWITCHINCLUDECOMPONENT: {
        if ("layout/row_switch_include_component_0".equals(tag)) {
          return new RowSwitchIncludeComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_switch_include_component is invalid. Received: " + tag);
      }
      // Number 50 is the last one handled by this helper. In getDataBinder, (50 - 1) / 50 is 0,
      // while 51 gives (51 - 1) / 50 = 1 and goes to the second helper.
      case  LAYOUT_ROWSWITCHLAYOUT: {
        if ("layout/row_switch_layout_0".equals(tag)) {
          return new RowSwitchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_switch_layout is invalid. Received: " + tag);
      }
    }
    // Only a number with no case above reaches this line. getDataBinder never sends one, because
    // every number from 1 to 50 has a case and 51 to 53 are routed to the other helper.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 53, using the same tag check and the same throw as
   * the first helper. Any other number returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of the second block: 51 - 1 = 50 and 50 / 50 = 1, so getDataBinder
      // calls this helper for toolbar_help.
      case  LAYOUT_TOOLBARHELP: {
        if ("layout/toolbar_help_0".equals(tag)) {
          return new ToolbarHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_help is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUSYINDICATOR: {
        if ("layout/view_busy_indicator_0".equals(tag)) {
          return new ViewBusyIndicatorBindingImpl(component, view);
        }
        // This is the last case overall. Layouts numbered 54 to 100 would also be routed to this
        // helper, and each would need a case here.
        throw new IllegalArgumentException("The tag for view_busy_indicator is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for binding a single root view. It converts the resource id, requires the view to
   * carry a tag, and delegates to the helper for the right block of 50 numbers. It returns null
   * when the resource id is not in this mapper's table. A tag that does not fit the layout ends in
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A resource id that is not in the table comes back as 0, the SparseIntArray default, and the
    // next test rejects it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views from other
      // layouts are never asked for one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag could never equal any of the expected tag strings. It is reported here with a
        // plain RuntimeException before dispatch, ahead of the per-layout
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the 1-based numbers into blocks of 50. For activity_apply_configuration, (1 - 1) /
      // 50 = 0; for row_switch_layout, (50 - 1) / 50 = 0; for toolbar_help, (51 - 1) / 50 = 1; for
      // view_busy_indicator, (53 - 1) / 50 = 1. A number of 101 or more would give 2, match
      // neither case, and fall through to return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids that are not in the table, and for any block number with no case.
    // No binding is created.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. It looks only at the first view's tag
   * and returns null on every path that does not throw, so none of this mapper's layouts is bound
   * through it. They are built only by the single-view overload above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view carries no tag is reported as an error. A tagged one
        // falls through to the null below.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whatever the layout or tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string, in the same form the switch helpers compare against, to an
   * R.layout resource id. A null or unknown tag gives 0, the same "no layout" value that the
   * forward lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null tag never causes the
    // InnerLayoutIdLookup class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the map
    // is built only once a tag is actually looked up. Both "layout/activity_permissions_0" and
    // "layout-v31/activity_permissions_0" return the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. For example, 62 gives
   * "isBusy", 136 gives "value" and 0 gives "_all". An id outside 0 to 138 gets null, which is
   * what SparseArray.get returns for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned as is, so callers must allow for null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one further mapper, the base-adapters DataBinderMapperImpl from
   * androidx.databinding.library. Each call creates both a fresh list and a fresh mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from variable id to name in a nested class. The table is therefore filled on
   * the first call to convertBrIdToString, not when the outer mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run from 0 to 138 with no gaps, 139 entries in all, which matches the initial capacity
     * given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(139);

    static {
      // Id 0 holds "_all". The other names start at 1 and follow in the order of their strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "accessModelList");
      sKeys.put(2, "actionTitle");
      sKeys.put(3, "activity");
      sKeys.put(4, "analyticEvent");
      sKeys.put(5, "app");
      sKeys.put(6, "appliedDevicesList");
      sKeys.put(7, "bitFieldStringIndexes");
      sKeys.put(8, "bleDevice");
      sKeys.put(9, "byUserName");
      sKeys.put(10, "byteLocationIndex");
      sKeys.put(11, "byteValue");
      sKeys.put(12, "city");
      sKeys.put(13, "closeOrSkipClickHandler");
      sKeys.put(14, "commissionDeviceCharacteristicUUID");
      sKeys.put(15, "componentModel");
      sKeys.put(16, "componentModelList");
      sKeys.put(17, "conditions");
      sKeys.put(18, "configurationModel");
      sKeys.put(19, "connectionState");
      sKeys.put(20, "controlModelTypeId");
      sKeys.put(21, "controlParametersModel");
      sKeys.put(22, "country");
      sKeys.put(23, "dateAddedStr");
      sKeys.put(24, "dateFormatted");
      sKeys.put(25, "dateLastConnectedStr");
      sKeys.put(26, "defaultOptionJsonId");
      sKeys.put(27, "defaultValue");
      sKeys.put(28, "device");
      sKeys.put(29, "deviceName");
      sKeys.put(30, "deviceNameFilter");
      sKeys.put(31, "deviceType");
      sKeys.put(32, "dialog");
      sKeys.put(33, "displayImage");
      sKeys.put(34, "displayValue");
      sKeys.put(35, "downloadDeviceModel");
      sKeys.put(36, "downloadLogsProgress");
      sKeys.put(37, "downloadLogsState");
      sKeys.put(38, "drawerItemModel");
      sKeys.put(39, "email");
      sKeys.put(40, "entryText");
      sKeys.put(41, "error");
      sKeys.put(42, "errorMessage");
      sKeys.put(43, "explanationStringIndex");
      sKeys.put(44, "filteredSettingModelList");
      sKeys.put(45, "firstName");
      sKeys.put(46, "fleetImageUrl");
      sKeys.put(47, "forceShowOnFirstImpression");
      sKeys.put(48, "fragment");
      sKeys.put(49, "handshakeCharacteristicUUID");
      sKeys.put(50, "handshakeServiceUUID");
      sKeys.put(51, "handshakeSteps");
      sKeys.put(52, "helpClickHandler");
      sKeys.put(53, "helpContentList");
      sKeys.put(54, "helpScreenLocationList");
      sKeys.put(55, "hintText");
      sKeys.put(56, "id");
      sKeys.put(57, "identityDisplayString");
      sKeys.put(58, "imageUrl");
      sKeys.put(59, "increment");
      sKeys.put(60, "isBitField");
      sKeys.put(61, "isBonding");
      sKeys.put(62, "isBusy");
      sKeys.put(63, "isCombinedByteField");
      sKeys.put(64, "isDownloadingLogs");
      sKeys.put(65, "isFactoryResetField");
      sKeys.put(66, "isHiddenByCondition");
      sKeys.put(67, "isIdentityField");
      sKeys.put(68, "isIncluded");
      sKeys.put(69, "isOnHomeScreen");
      sKeys.put(70, "isRemovableOption");
      sKeys.put(71, "isSelected");
      sKeys.put(72, "isTitle");
      sKeys.put(73, "isViewOnly");
      sKeys.put(74, "keyValueDisplaysForComponentList");
      sKeys.put(75, "label");
      sKeys.put(76, "labelStringIndex");
      sKeys.put(77, "languageURL");
      sKeys.put(78, "languageURLSuffix");
      sKeys.put(79, "lastName");
      sKeys.put(80, "logHistoryModel");
      sKeys.put(81, "lowerTextKey");
      sKeys.put(82, "max");
      sKeys.put(83, "maxDownloadProgress");
      sKeys.put(84, "maxLength");
      sKeys.put(85, "maximumSimultaneousDownloads");
      sKeys.put(86, "menuTextIndex");
      sKeys.put(87, "message");
      sKeys.put(88, "min");
      sKeys.put(89, "model");
      sKeys.put(90, "monoColorFleetImageUrl");
      sKeys.put(91, "monoColorImageUrl");
      sKeys.put(92, "optionModel");
      sKeys.put(93, "optionModelList");
      sKeys.put(94, "organizationName");
      sKeys.put(95, "page");
      sKeys.put(96, "parentScreenId");
      sKeys.put(97, "parentScreenName");
      sKeys.put(98, "product");
      sKeys.put(99, "productViewModel");
      sKeys.put(100, "progressText");
      sKeys.put(101, "progressValue");
      // Names are ordered as strings, not by their numeric suffix: "radioButton10Selected" gets
      // 102, ahead of "radioButton1Selected" at 103. An id cannot be worked out from the digit in
      // a name; it has to be read from this table.
      sKeys.put(102, "radioButton10Selected");
      sKeys.put(103, "radioButton1Selected");
      sKeys.put(104, "radioButton2Selected");
      sKeys.put(105, "radioButton3Selected");
      sKeys.put(106, "radioButton4Selected");
      sKeys.put(107, "radioButton5Selected");
      sKeys.put(108, "radioButton6Selected");
      sKeys.put(109, "radioButton7Selected");
      sKeys.put(110, "radioButton8Selected");
      sKeys.put(111, "radioButton9Selected");
      sKeys.put(112, "remainingTime");
      sKeys.put(113, "selectableStringModel");
      sKeys.put(114, "selected");
      sKeys.put(115, "selectedImageUrl");
      sKeys.put(116, "sendBitFields");
      sKeys.put(117, "settingModel");
      sKeys.put(118, "settingModelList");
      sKeys.put(119, "showHelpButton");
      sKeys.put(120, "showOnConfig");
      sKeys.put(121, "showOnDevice");
      sKeys.put(122, "showToolbar");
      sKeys.put(123, "shutdownCharacteristicUUID");
      sKeys.put(124, "softwareGuid");
      sKeys.put(125, "state");
      sKeys.put(126, "stringIndex");
      sKeys.put(127, "stringKey");
      sKeys.put(128, "titleTextKey");
      sKeys.put(129, "toggleValue");
      sKeys.put(130, "totalCombinedBits");
      sKeys.put(131, "totalCombinedBytes");
      sKeys.put(132, "unitsStringIndex");
      sKeys.put(133, "unselectedImageUrl");
      sKeys.put(134, "updateStatus");
      sKeys.put(135, "upperTextKey");
      sKeys.put(136, "value");
      sKeys.put(137, "viewModel");
      // This is the highest id, 138. convertBrIdToString returns null for anything above it.
      sKeys.put(138, "zipcode");
    }
  }

  /**
   * Maps each tag string to its R.layout resource id for getLayoutId. Like InnerBrLookup, it is a
   * nested class, so the map is built on first use. It has 54 entries, one more than the number of
   * layouts, because activity_permissions contributes two tags.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Tags follow the pattern folder/name_0, where folder is a resource directory such as layout
      // or layout-v31 and name is the layout's name. These are the same strings the switch helpers
      // compare against, so a change on one side must be mirrored on the other.
      sKeys.put("layout/activity_apply_configuration_0", com.quaranix.airx3proconfig.R.layout.activity_apply_configuration);
      sKeys.put("layout/activity_configuration_edit_0", com.quaranix.airx3proconfig.R.layout.activity_configuration_edit);
      sKeys.put("layout/activity_configuration_list_0", com.quaranix.airx3proconfig.R.layout.activity_configuration_list);
      sKeys.put("layout/activity_configuration_options_0", com.quaranix.airx3proconfig.R.layout.activity_configuration_options);
      sKeys.put("layout/activity_eula_0", com.quaranix.airx3proconfig.R.layout.activity_eula);
      sKeys.put("layout/activity_fleet_config_select_0", com.quaranix.airx3proconfig.R.layout.activity_fleet_config_select);
      sKeys.put("layout/activity_log_history_details_0", com.quaranix.airx3proconfig.R.layout.activity_log_history_details);
      sKeys.put("layout/activity_login_0", com.quaranix.airx3proconfig.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.quaranix.airx3proconfig.R.layout.activity_main);
      sKeys.put("layout/activity_new_registration_0", com.quaranix.airx3proconfig.R.layout.activity_new_registration);
      sKeys.put("layout/activity_open_source_0", com.quaranix.airx3proconfig.R.layout.activity_open_source);
      sKeys.put("layout/activity_permissions_0", com.quaranix.airx3proconfig.R.layout.activity_permissions);
      // This is the second key for activity_permissions, and both keys map to the same resource
      // id. getLayoutId therefore cannot tell the variants apart; only the tag check in
      // internalGetViewDataBinding0 picks the V31 binding class.
      sKeys.put("layout-v31/activity_permissions_0", com.quaranix.airx3proconfig.R.layout.activity_permissions);
      sKeys.put("layout/activity_privacy_policy_0", com.quaranix.airx3proconfig.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_splash_0", com.quaranix.airx3proconfig.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", com.quaranix.airx3proconfig.R.layout.activity_web_view);
      sKeys.put("layout/bottom_sheet_home_product_selection_0", com.quaranix.airx3proconfig.R.layout.bottom_sheet_home_product_selection);
      sKeys.put("layout/column_image_layout_0", com.quaranix.airx3proconfig.R.layout.column_image_layout);
      sKeys.put("layout/dialog_fragment_common_with_close_0", com.quaranix.airx3proconfig.R.layout.dialog_fragment_common_with_close);
      sKeys.put("layout/dialog_fragment_data_download_0", com.quaranix.airx3proconfig.R.layout.dialog_fragment_data_download);
      sKeys.put("layout/dialog_fragment_help_scene_presenter_0", com.quaranix.airx3proconfig.R.layout.dialog_fragment_help_scene_presenter);
      sKeys.put("layout/dialog_fragment_info_0", com.quaranix.airx3proconfig.R.layout.dialog_fragment_info);
      sKeys.put("layout/dialog_fragment_log_graph_and_share_0", com.quaranix.airx3proconfig.R.layout.dialog_fragment_log_graph_and_share);
      sKeys.put("layout/dialog_fragment_nearby_devices_0", com.quaranix.airx3proconfig.R.layout.dialog_fragment_nearby_devices);
      sKeys.put("layout/dialog_fragment_permission_needed_0", com.quaranix.airx3proconfig.R.layout.dialog_fragment_permission_needed);
      sKeys.put("layout/dialog_fragment_select_factory_default_setting_0", com.quaranix.airx3proconfig.R.layout.dialog_fragment_select_factory_default_setting);
      sKeys.put("layout/dialog_fragment_tank_select_only_0", com.quaranix.airx3proconfig.R.layout.dialog_fragment_tank_select_only);
      sKeys.put("layout/fragment_about_0", com.quaranix.airx3proconfig.R.layout.fragment_about);
      sKeys.put("layout/fragment_contact_us_0", com.quaranix.airx3proconfig.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_help_scene_0", com.quaranix.airx3proconfig.R.layout.fragment_help_scene);
      sKeys.put("layout/fragment_log_history_0", com.quaranix.airx3proconfig.R.layout.fragment_log_history);
      sKeys.put("layout/fragment_product_0", com.quaranix.airx3proconfig.R.layout.fragment_product);
      sKeys.put("layout/fragment_product_device_selected_scene_0", com.quaranix.airx3proconfig.R.layout.fragment_product_device_selected_scene);
      sKeys.put("layout/item_device_image_0", com.quaranix.airx3proconfig.R.layout.item_device_image);
      sKeys.put("layout/item_device_image_with_status_0", com.quaranix.airx3proconfig.R.layout.item_device_image_with_status);
      sKeys.put("layout/item_log_history_0", com.quaranix.airx3proconfig.R.layout.item_log_history);
      sKeys.put("layout/item_log_history_applied_device_0", com.quaranix.airx3proconfig.R.layout.item_log_history_applied_device);
      sKeys.put("layout/item_log_history_component_setting_0", com.quaranix.airx3proconfig.R.layout.item_log_history_component_setting);
      sKeys.put("layout/item_tank_size_0", com.quaranix.airx3proconfig.R.layout.item_tank_size);
      sKeys.put("layout/nav_header_main_0", com.quaranix.airx3proconfig.R.layout.nav_header_main);
      sKeys.put("layout/row_available_device_0", com.quaranix.airx3proconfig.R.layout.row_available_device);
      sKeys.put("layout/row_configuration_0", com.quaranix.airx3proconfig.R.layout.row_configuration);
      sKeys.put("layout/row_entry_layout_0", com.quaranix.airx3proconfig.R.layout.row_entry_layout);
      sKeys.put("layout/row_fleet_update_0", com.quaranix.airx3proconfig.R.layout.row_fleet_update);
      sKeys.put("layout/row_nav_drawer_item_0", com.quaranix.airx3proconfig.R.layout.row_nav_drawer_item);
      sKeys.put("layout/row_numeric_slider_layout_0", com.quaranix.airx3proconfig.R.layout.row_numeric_slider_layout);
      sKeys.put("layout/row_option_0", com.quaranix.airx3proconfig.R.layout.row_option);
      sKeys.put("layout/row_radiobutton_layout_0", com.quaranix.airx3proconfig.R.layout.row_radiobutton_layout);
      sKeys.put("layout/row_slider_fixed_options_layout_0", com.quaranix.airx3proconfig.R.layout.row_slider_fixed_options_layout);
      sKeys.put("layout/row_switch_include_component_0", com.quaranix.airx3proconfig.R.layout.row_switch_include_component);
      sKeys.put("layout/row_switch_layout_0", com.quaranix.airx3proconfig.R.layout.row_switch_layout);
      sKeys.put("layout/toolbar_help_0", com.quaranix.airx3proconfig.R.layout.toolbar_help);
      sKeys.put("layout/toolbar_main_0", com.quaranix.airx3proconfig.R.layout.toolbar_main);
      // This is the last of the 54 tags. Every layout constant above has at least one entry in
      // this map.
      sKeys.put("layout/view_busy_indicator_0", com.quaranix.airx3proconfig.R.layout.view_busy_indicator);
    }
  }
}
