/*
 * Maps Android layout resource ids to view-binding objects for the androidx data-binding runtime,
 * and maps layout tag strings and small integer variable ids back to their keys. A layout resource
 * id first goes through INTERNAL_LAYOUT_ID_LOOKUP to get a compact internal id from 1 to 80. That
 * id picks one of two switch methods, and the chosen case checks the root view's tag before
 * building the matching BindingImpl. getLayoutId runs the reverse direction, from tag string to
 * resource id, and convertBrIdToString turns a variable id into its name. The tables are filled
 * once in static initializers and only read afterwards, so the class holds no per-instance state.
 */
package com.app.thecloset;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.thecloset.databinding.AccountFragmentBindingImpl;
import com.app.thecloset.databinding.ActivityAddresslistBindingImpl;
import com.app.thecloset.databinding.ActivityAttributeBindingImpl;
import com.app.thecloset.databinding.ActivityCheckoutBindingImpl;
import com.app.thecloset.databinding.ActivityCmsBindingImpl;
import com.app.thecloset.databinding.ActivityContactUsBindingImpl;
import com.app.thecloset.databinding.ActivityCountryListBindingImpl;
import com.app.thecloset.databinding.ActivityEditAddressBindingImpl;
import com.app.thecloset.databinding.ActivityEditProfileBindingImpl;
import com.app.thecloset.databinding.ActivityForgotPasswordBindingImpl;
import com.app.thecloset.databinding.ActivityGiftCardBindingImpl;
import com.app.thecloset.databinding.ActivityGovAreaBlockBindingImpl;
import com.app.thecloset.databinding.ActivityGuestLoginBindingImpl;
import com.app.thecloset.databinding.ActivityHelpBindingImpl;
import com.app.thecloset.databinding.ActivityImageViewerBindingImpl;
import com.app.thecloset.databinding.ActivityItemInfoBindingImpl;
import com.app.thecloset.databinding.ActivityLoginBindingImpl;
import com.app.thecloset.databinding.ActivityMainBindingImpl;
import com.app.thecloset.databinding.ActivityMapBindingImpl;
import com.app.thecloset.databinding.ActivityNewAddressBindingImpl;
import com.app.thecloset.databinding.ActivityOrderConfirmationBindingImpl;
import com.app.thecloset.databinding.ActivityProductDetailsBindingImpl;
import com.app.thecloset.databinding.ActivityProductListBindingImpl;
import com.app.thecloset.databinding.ActivityRecentBindingImpl;
import com.app.thecloset.databinding.ActivityRegisterBindingImpl;
import com.app.thecloset.databinding.ActivitySearchAddressBindingImpl;
import com.app.thecloset.databinding.ActivitySearchBindingImpl;
import com.app.thecloset.databinding.ActivitySendAsGiftBindingImpl;
import com.app.thecloset.databinding.ActivityStoreBindingImpl;
import com.app.thecloset.databinding.ActivityWebPaymentBindingImpl;
import com.app.thecloset.databinding.ActivityWebviewBindingImpl;
import com.app.thecloset.databinding.BottomSheetForgotPassBindingImpl;
import com.app.thecloset.databinding.BottomSheetRefineBindingImpl;
import com.app.thecloset.databinding.CartActivityBindingImpl;
import com.app.thecloset.databinding.CartFragmentBindingImpl;
import com.app.thecloset.databinding.CategoryFragmentBindingImpl;
import com.app.thecloset.databinding.ChildCategoryFragmentBindingImpl;
import com.app.thecloset.databinding.CustomAlertLanguageBindingImpl;
import com.app.thecloset.databinding.CustomAlertLayoutBindingImpl;
import com.app.thecloset.databinding.DialogCameraBindingImpl;
import com.app.thecloset.databinding.EmptyPageLayoutBindingImpl;
import com.app.thecloset.databinding.FragmentWishListBindingImpl;
import com.app.thecloset.databinding.HomeFragmentBindingImpl;
import com.app.thecloset.databinding.LayoutExitPaymentBindingImpl;
import com.app.thecloset.databinding.LayoutToolbarBindingImpl;
import com.app.thecloset.databinding.LvItemCheckoutItemBindingImpl;
import com.app.thecloset.databinding.LvItemShopPaymentBindingImpl;
import com.app.thecloset.databinding.NewSubscriptionDialogBindingImpl;
import com.app.thecloset.databinding.OrderDetailsFragmentBindingImpl;
import com.app.thecloset.databinding.OrderListFragmentBindingImpl;
import com.app.thecloset.databinding.ProductListFragmentBindingImpl;
import com.app.thecloset.databinding.RvAlphabetListBindingImpl;
import com.app.thecloset.databinding.RvConfigItemsBindingImpl;
import com.app.thecloset.databinding.RvCountryHeaderBindingImpl;
import com.app.thecloset.databinding.RvCountryListBindingImpl;
import com.app.thecloset.databinding.RvFeaturedCategoryBindingImpl;
import com.app.thecloset.databinding.RvHomeProductsBindingImpl;
import com.app.thecloset.databinding.RvItemAddressBindingImpl;
import com.app.thecloset.databinding.RvItemCartBindingImpl;
import com.app.thecloset.databinding.RvItemCategoryBindingImpl;
import com.app.thecloset.databinding.RvItemCheckoutBindingImpl;
import com.app.thecloset.databinding.RvItemChildCategoryBindingImpl;
import com.app.thecloset.databinding.RvItemConfigBindingImpl;
import com.app.thecloset.databinding.RvItemFilterAttrBindingImpl;
import com.app.thecloset.databinding.RvItemFilterBindingImpl;
import com.app.thecloset.databinding.RvItemInfoBindingImpl;
import com.app.thecloset.databinding.RvItemOrderBindingImpl;
import com.app.thecloset.databinding.RvItemProductBindingImpl;
import com.app.thecloset.databinding.RvItemSortBindingImpl;
import com.app.thecloset.databinding.RvItemWalletBindingImpl;
import com.app.thecloset.databinding.RvItemWishlistBindingImpl;
import com.app.thecloset.databinding.RvItemsPlacesBindingImpl;
import com.app.thecloset.databinding.RvOrderlistItemBindingImpl;
import com.app.thecloset.databinding.RvRelatedProductsBindingImpl;
import com.app.thecloset.databinding.RvSearchBindingImpl;
import com.app.thecloset.databinding.RvStoreListBindingImpl;
import com.app.thecloset.databinding.RvSummaryItemBindingImpl;
import com.app.thecloset.databinding.ViewpagerImageViewerBindingImpl;
import com.app.thecloset.databinding.ViewpagerProductDetailsBannerBindingImpl;
import com.app.thecloset.databinding.WalletFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module's layouts. Each layout name
 * has to stay the same in four places: an int constant, one INTERNAL_LAYOUT_ID_LOOKUP entry, one
 * switch case and one InnerLayoutIdLookup entry. Adding a layout means adding all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of this module's layouts", so no real layout may ever
   * be given id 0.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  /**
   * The internal ids run without gaps from 1 to 80 in alphabetical order of layout name. The
   * arithmetic in getDataBinder that picks a switch method depends on this numbering, not on the
   * order of the declarations.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  private static final int LAYOUT_ACTIVITYATTRIBUTE = 3;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 4;

  private static final int LAYOUT_ACTIVITYCMS = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 7;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYGIFTCARD = 11;

  private static final int LAYOUT_ACTIVITYGOVAREABLOCK = 12;

  private static final int LAYOUT_ACTIVITYGUESTLOGIN = 13;

  private static final int LAYOUT_ACTIVITYHELP = 14;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 15;

  private static final int LAYOUT_ACTIVITYITEMINFO = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMAP = 19;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 20;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 21;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 22;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 23;

  private static final int LAYOUT_ACTIVITYRECENT = 24;

  private static final int LAYOUT_ACTIVITYREGISTER = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 27;

  private static final int LAYOUT_ACTIVITYSENDASGIFT = 28;

  private static final int LAYOUT_ACTIVITYSTORE = 29;

  private static final int LAYOUT_ACTIVITYWEBPAYMENT = 30;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

  private static final int LAYOUT_BOTTOMSHEETFORGOTPASS = 32;

  private static final int LAYOUT_BOTTOMSHEETREFINE = 33;

  private static final int LAYOUT_CARTACTIVITY = 34;

  private static final int LAYOUT_CARTFRAGMENT = 35;

  private static final int LAYOUT_CATEGORYFRAGMENT = 36;

  private static final int LAYOUT_CHILDCATEGORYFRAGMENT = 37;

  private static final int LAYOUT_CUSTOMALERTLANGUAGE = 38;

  private static final int LAYOUT_CUSTOMALERTLAYOUT = 39;

  private static final int LAYOUT_DIALOGCAMERA = 40;

  private static final int LAYOUT_EMPTYPAGELAYOUT = 41;

  private static final int LAYOUT_FRAGMENTWISHLIST = 42;

  private static final int LAYOUT_HOMEFRAGMENT = 43;

  private static final int LAYOUT_LAYOUTEXITPAYMENT = 44;

  private static final int LAYOUT_LAYOUTTOOLBAR = 45;

  private static final int LAYOUT_LVITEMCHECKOUTITEM = 46;

  private static final int LAYOUT_LVITEMSHOPPAYMENT = 47;

  private static final int LAYOUT_NEWSUBSCRIPTIONDIALOG = 48;

  private static final int LAYOUT_ORDERDETAILSFRAGMENT = 49;

  /**
   * This is id 50, the highest in the first group. getDataBinder computes (50 - 1) / 50 = 0 for
   * it, so it is handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ORDERLISTFRAGMENT = 50;

  /**
   * This is id 51, the first id in the second group. getDataBinder computes (51 - 1) / 50 = 1 for
   * it, so its case lives in internalGetViewDataBinding1 and not in the first switch method.
   */
  private static final int LAYOUT_PRODUCTLISTFRAGMENT = 51;

  private static final int LAYOUT_RVALPHABETLIST = 52;

  private static final int LAYOUT_RVCONFIGITEMS = 53;

  private static final int LAYOUT_RVCOUNTRYHEADER = 54;

  private static final int LAYOUT_RVCOUNTRYLIST = 55;

  private static final int LAYOUT_RVFEATUREDCATEGORY = 56;

  private static final int LAYOUT_RVHOMEPRODUCTS = 57;

  private static final int LAYOUT_RVITEMADDRESS = 58;

  private static final int LAYOUT_RVITEMCART = 59;

  private static final int LAYOUT_RVITEMCATEGORY = 60;

  private static final int LAYOUT_RVITEMCHECKOUT = 61;

  private static final int LAYOUT_RVITEMCHILDCATEGORY = 62;

  private static final int LAYOUT_RVITEMCONFIG = 63;

  private static final int LAYOUT_RVITEMFILTER = 64;

  private static final int LAYOUT_RVITEMFILTERATTR = 65;

  private static final int LAYOUT_RVITEMINFO = 66;

  private static final int LAYOUT_RVITEMORDER = 67;

  private static final int LAYOUT_RVITEMPRODUCT = 68;

  private static final int LAYOUT_RVITEMSORT = 69;

  private static final int LAYOUT_RVITEMWALLET = 70;

  private static final int LAYOUT_RVITEMWISHLIST = 71;

  private static final int LAYOUT_RVITEMSPLACES = 72;

  private static final int LAYOUT_RVORDERLISTITEM = 73;

  private static final int LAYOUT_RVRELATEDPRODUCTS = 74;

  private static final int LAYOUT_RVSEARCH = 75;

  private static final int LAYOUT_RVSTORELIST = 76;

  private static final int LAYOUT_RVSUMMARYITEM = 77;

  private static final int LAYOUT_VIEWPAGERIMAGEVIEWER = 78;

  private static final int LAYOUT_VIEWPAGERPRODUCTDETAILSBANNER = 79;

  /**
   * This is id 80, the highest. It matches the initial capacity of 80 given to both lookup tables
   * and gives (80 - 1) / 50 = 1, so it is the last case of the second group.
   */
  private static final int LAYOUT_WALLETFRAGMENT = 80;

  /**
   * Maps a layout resource id to its internal id from 1 to 80. The initial capacity of 80 equals
   * the number of puts below, so the array does not have to grow while the class initializes. A
   * resource id that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Each put pairs one layout resource id with its internal constant. If two puts used the same
    // resource id, the later one would overwrite the earlier, and the first layout would lose its
    // binding without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    // The puts follow the same alphabetical order as the constants. That keeps the table easy to
    // check against the constant list, though SparseIntArray keeps its keys sorted by itself in
    // any case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addresslist, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attribute, LAYOUT_ACTIVITYATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cms, LAYOUT_ACTIVITYCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card, LAYOUT_ACTIVITYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gov_area_block, LAYOUT_ACTIVITYGOVAREABLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest_login, LAYOUT_ACTIVITYGUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_item_info, LAYOUT_ACTIVITYITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent, LAYOUT_ACTIVITYRECENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_as_gift, LAYOUT_ACTIVITYSENDASGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_payment, LAYOUT_ACTIVITYWEBPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_forgot_pass, LAYOUT_BOTTOMSHEETFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_refine, LAYOUT_BOTTOMSHEETREFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_activity, LAYOUT_CARTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_fragment, LAYOUT_CARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_category_fragment, LAYOUT_CHILDCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_language, LAYOUT_CUSTOMALERTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_layout, LAYOUT_CUSTOMALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_camera, LAYOUT_DIALOGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_page_layout, LAYOUT_EMPTYPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exit_payment, LAYOUT_LAYOUTEXITPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lv_item_checkout_item, LAYOUT_LVITEMCHECKOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lv_item_shop_payment, LAYOUT_LVITEMSHOPPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_subscription_dialog, LAYOUT_NEWSUBSCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_fragment, LAYOUT_ORDERDETAILSFRAGMENT);
    // order_list_fragment gets internal id 50, so it is the last layout served by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_list_fragment, LAYOUT_ORDERLISTFRAGMENT);
    // product_list_fragment gets internal id 51, so it is the first layout served by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_fragment, LAYOUT_PRODUCTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_alphabet_list, LAYOUT_RVALPHABETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_config_items, LAYOUT_RVCONFIGITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_country_header, LAYOUT_RVCOUNTRYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_country_list, LAYOUT_RVCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_featured_category, LAYOUT_RVFEATUREDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_products, LAYOUT_RVHOMEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_address, LAYOUT_RVITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_cart, LAYOUT_RVITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_category, LAYOUT_RVITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_checkout, LAYOUT_RVITEMCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_child_category, LAYOUT_RVITEMCHILDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_config, LAYOUT_RVITEMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_filter, LAYOUT_RVITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_filter_attr, LAYOUT_RVITEMFILTERATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_info, LAYOUT_RVITEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_order, LAYOUT_RVITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_product, LAYOUT_RVITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_sort, LAYOUT_RVITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_wallet, LAYOUT_RVITEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_item_wishlist, LAYOUT_RVITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_items_places, LAYOUT_RVITEMSPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_orderlist_item, LAYOUT_RVORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_related_products, LAYOUT_RVRELATEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_search, LAYOUT_RVSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_store_list, LAYOUT_RVSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_summary_item, LAYOUT_RVSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_image_viewer, LAYOUT_VIEWPAGERIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_product_details_banner, LAYOUT_VIEWPAGERPRODUCTDETAILSBANNER);
    // This is the 80th and last put. After it, every layout that has a BindingImpl here also has
    // an internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment, LAYOUT_WALLETFRAGMENT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the expected "layout/<name>_0" string. A tag that does not match throws
   * IllegalArgumentException with the tag it received, so a view inflated from a different layout
   * is never bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId comes from INTERNAL_LAYOUT_ID_LOOKUP and has already been routed here by the (id
    // - 1) / 50 check. Every value from 1 to 50 has a case below.
    switch(internalId) {
      // Each case is in its own braces so the same shape can repeat for every layout without
      // clashes in scope.
      case  LAYOUT_ACCOUNTFRAGMENT: {
        // The call is made on the string literal, so equals works for any tag object. A tag that
        // is not a String, such as an Integer, compares false and falls through to the exception.
        // A null tag never reaches here because getDataBinder rejects it first.
        if ("layout/account_fragment_0".equals(tag)) {
          return new AccountFragmentBindingImpl(component, view);
        }
        // The message names the expected layout and includes the tag actually found. For example,
        // a view tagged "layout/cart_fragment_0" that is routed to the account_fragment case
        // produces "The tag for account_fragment is invalid. Received: layout/cart_fragment_0".
        throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_addresslist_0".equals(tag)) {
          return new ActivityAddresslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addresslist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTRIBUTE: {
        if ("layout/activity_attribute_0".equals(tag)) {
          return new ActivityAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCMS: {
        if ("layout/activity_cms_0".equals(tag)) {
          return new ActivityCmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRYLIST: {
        if ("layout/activity_country_list_0".equals(tag)) {
          return new ActivityCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTCARD: {
        if ("layout/activity_gift_card_0".equals(tag)) {
          return new ActivityGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOVAREABLOCK: {
        if ("layout/activity_gov_area_block_0".equals(tag)) {
          return new ActivityGovAreaBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gov_area_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUESTLOGIN: {
        if ("layout/activity_guest_login_0".equals(tag)) {
          return new ActivityGuestLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELP: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEWER: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          return new ActivityImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYITEMINFO: {
        if ("layout/activity_item_info_0".equals(tag)) {
          return new ActivityItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main is id 18, so (18 - 1) / 50 = 0 sends it to this method. It follows the same
      // tag check as every other case.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWADDRESS: {
        if ("layout/activity_new_address_0".equals(tag)) {
          return new ActivityNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
        if ("layout/activity_order_confirmation_0".equals(tag)) {
          return new ActivityOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTLIST: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENT: {
        if ("layout/activity_recent_0".equals(tag)) {
          return new ActivityRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHADDRESS: {
        if ("layout/activity_search_address_0".equals(tag)) {
          return new ActivitySearchAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDASGIFT: {
        if ("layout/activity_send_as_gift_0".equals(tag)) {
          return new ActivitySendAsGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_as_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORE: {
        if ("layout/activity_store_0".equals(tag)) {
          return new ActivityStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBPAYMENT: {
        if ("layout/activity_web_payment_0".equals(tag)) {
          return new ActivityWebPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFORGOTPASS: {
        if ("layout/bottom_sheet_forgot_pass_0".equals(tag)) {
          return new BottomSheetForgotPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_forgot_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREFINE: {
        if ("layout/bottom_sheet_refine_0".equals(tag)) {
          return new BottomSheetRefineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_refine is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTACTIVITY: {
        if ("layout/cart_activity_0".equals(tag)) {
          return new CartActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTFRAGMENT: {
        if ("layout/cart_fragment_0".equals(tag)) {
          return new CartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYFRAGMENT: {
        if ("layout/category_fragment_0".equals(tag)) {
          return new CategoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDCATEGORYFRAGMENT: {
        if ("layout/child_category_fragment_0".equals(tag)) {
          return new ChildCategoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_category_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTLANGUAGE: {
        if ("layout/custom_alert_language_0".equals(tag)) {
          return new CustomAlertLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_language is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTLAYOUT: {
        if ("layout/custom_alert_layout_0".equals(tag)) {
          return new CustomAlertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAMERA: {
        if ("layout/dialog_camera_0".equals(tag)) {
          return new DialogCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYPAGELAYOUT: {
        if ("layout/empty_page_layout_0".equals(tag)) {
          return new EmptyPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new FragmentWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXITPAYMENT: {
        if ("layout/layout_exit_payment_0".equals(tag)) {
          return new LayoutExitPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exit_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LVITEMCHECKOUTITEM: {
        if ("layout/lv_item_checkout_item_0".equals(tag)) {
          return new LvItemCheckoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lv_item_checkout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LVITEMSHOPPAYMENT: {
        if ("layout/lv_item_shop_payment_0".equals(tag)) {
          return new LvItemShopPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lv_item_shop_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSUBSCRIPTIONDIALOG: {
        if ("layout/new_subscription_dialog_0".equals(tag)) {
          return new NewSubscriptionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_subscription_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSFRAGMENT: {
        if ("layout/order_details_fragment_0".equals(tag)) {
          return new OrderDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERLISTFRAGMENT: {
        if ("layout/order_list_fragment_0".equals(tag)) {
          return new OrderListFragmentBindingImpl(component, view);
        }
        // If the tag does not match, this throws and does not return null. A null return from this
        // method only means that no case matched the internal id.
        throw new IllegalArgumentException("The tag for order_list_fragment is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internalId outside 1 to 50. getDataBinder never sends such an id
    // here, so the null return covers only ids the routing cannot produce.
    return null;
  }

  /**
   * Does the same job as internalGetViewDataBinding0, but for internal ids 51 to 80. It uses the
   * same rule: the exact "layout/<name>_0" tag must match, otherwise it throws
   * IllegalArgumentException.
   */
  private  final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // For id 51, getDataBinder's (51 - 1) / 50 gives 1, which is why this case is here and not
      // in the first method.
      case  LAYOUT_PRODUCTLISTFRAGMENT: {
        if ("layout/product_list_fragment_0".equals(tag)) {
          return new ProductListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RVALPHABETLIST: {
        if ("layout/rv_alphabet_list_0".equals(tag)) {
          return new RvAlphabetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_alphabet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCONFIGITEMS: {
        if ("layout/rv_config_items_0".equals(tag)) {
          return new RvConfigItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_config_items is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOUNTRYHEADER: {
        if ("layout/rv_country_header_0".equals(tag)) {
          return new RvCountryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_country_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RVCOUNTRYLIST: {
        if ("layout/rv_country_list_0".equals(tag)) {
          return new RvCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_country_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVFEATUREDCATEGORY: {
        if ("layout/rv_featured_category_0".equals(tag)) {
          return new RvFeaturedCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_featured_category is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOMEPRODUCTS: {
        if ("layout/rv_home_products_0".equals(tag)) {
          return new RvHomeProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_home_products is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMADDRESS: {
        if ("layout/rv_item_address_0".equals(tag)) {
          return new RvItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCART: {
        if ("layout/rv_item_cart_0".equals(tag)) {
          return new RvItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCATEGORY: {
        if ("layout/rv_item_category_0".equals(tag)) {
          return new RvItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHECKOUT: {
        if ("layout/rv_item_checkout_0".equals(tag)) {
          return new RvItemCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCHILDCATEGORY: {
        if ("layout/rv_item_child_category_0".equals(tag)) {
          return new RvItemChildCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_child_category is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCONFIG: {
        if ("layout/rv_item_config_0".equals(tag)) {
          return new RvItemConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_config is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMFILTER: {
        if ("layout/rv_item_filter_0".equals(tag)) {
          return new RvItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMFILTERATTR: {
        if ("layout/rv_item_filter_attr_0".equals(tag)) {
          return new RvItemFilterAttrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_filter_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMINFO: {
        if ("layout/rv_item_info_0".equals(tag)) {
          return new RvItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_info is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMORDER: {
        if ("layout/rv_item_order_0".equals(tag)) {
          return new RvItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMPRODUCT: {
        if ("layout/rv_item_product_0".equals(tag)) {
          return new RvItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_product is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSORT: {
        if ("layout/rv_item_sort_0".equals(tag)) {
          return new RvItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMWALLET: {
        if ("layout/rv_item_wallet_0".equals(tag)) {
          return new RvItemWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMWISHLIST: {
        if ("layout/rv_item_wishlist_0".equals(tag)) {
          return new RvItemWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSPLACES: {
        if ("layout/rv_items_places_0".equals(tag)) {
          return new RvItemsPlacesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_items_places is invalid. Received: " + tag);
      }
      case  LAYOUT_RVORDERLISTITEM: {
        if ("layout/rv_orderlist_item_0".equals(tag)) {
          return new RvOrderlistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_orderlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVRELATEDPRODUCTS: {
        if ("layout/rv_related_products_0".equals(tag)) {
          return new RvRelatedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_related_products is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSEARCH: {
        if ("layout/rv_search_0".equals(tag)) {
          return new RvSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_search is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSTORELIST: {
        if ("layout/rv_store_list_0".equals(tag)) {
          return new RvStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RVSUMMARYITEM: {
        if ("layout/rv_summary_item_0".equals(tag)) {
          return new RvSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERIMAGEVIEWER: {
        if ("layout/viewpager_image_viewer_0".equals(tag)) {
          return new ViewpagerImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_image_viewer is invalid. Received: " + tag);
      }
      // This case is for id 79, viewpager_product_details_banner. Its expected tag is the longest
      // in the table, but it is checked in exactly the same way.
      case  LAYOUT_VIEWPAGERPRODUCTDETAILSBANNER: {
        if ("layout/viewpager_product_details_banner_0".equals(tag)) {
          return new ViewpagerProductDetailsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_product_details_banner is invalid. Received: " + tag);
      }
      // This case is for id 80, wallet_fragment. It is the last id in use, so the switch has no
      // case beyond it.
      case  LAYOUT_WALLETFRAGMENT: {
        if ("layout/wallet_fragment_0".equals(tag)) {
          return new WalletFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_fragment is invalid. Received: " + tag);
      }
    }
    // This returns null only for internal ids not covered by the cases above, meaning anything
    // outside 51 to 80.
    return null;
  }

  /**
   * Entry point for a single root view. It turns layoutId into an internal id, insists that the
   * view has a tag, and hands off to one of the two switch methods. It returns null for any layout
   * this mapper does not know, which lets other mappers handle it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for a resource id that no put registered. An example is a layout that belongs to
    // another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check for a positive value is what separates known layouts from unknown ones, and it
    // relies on no internal id being 0.
    if(localizedLayoutId > 0) {
      // The tag comes from the inflated root view. It is checked here, before any switch runs, so
      // both switch methods can assume it is not null.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than a miss, so
      // this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Internal ids 1 to 50 give (id - 1) / 50 = 0. For example, id 50 gives 49 / 50 = 0 in
        // integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal ids 51 to 80 give (id - 1) / 50 = 1. For example, id 80 gives 79 / 50 = 1. No
        // id produces 2 or more, so these two cases cover the whole range.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This returns null when the layout id is unknown. For a known id, the switch methods above
    // either return a binding or throw, so they do not get here.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. A null or empty array returns null. For
   * a known layout, it requires the first view to carry a tag. In the code shown, no binding is
   * built from the array, and every path ends in null or the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the table lookup, so views[0] below is never read from an empty or
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same resource-id lookup as the single-view overload. A result of 0 means the
    // layout is not known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is reached for an unknown layout, and for a known one whose first view has a tag.
    return null;
  }

  /**
   * Does the reverse of the binding lookup: it takes a tag string such as "layout/home_fragment_0"
   * and returns the layout resource id. The return value 0 means both "null tag" and "tag not
   * found", so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away. HashMap would accept a null key, but no null key was ever
    // put, so the answer would be the same. This check only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a missing key, which comes back as null, can be told
    // apart from a found value before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed. Unboxing a null Integer into the int return type would
    // throw NullPointerException for any tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id back into its name using InnerBrLookup. For an id that was never put, such
   * as 6, SparseArray.get returns null, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get with a single argument returns null for an absent key, so this line can give
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and ids the data-binding runtime should also consult.
   * Here that is a single new instance of the base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call, so callers get a fresh list each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from variable id to name that convertBrIdToString uses. It is a separate
   * nested class, so the JVM fills its table only when sKeys is first touched.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six puts below, for ids 0 to 5.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all". The other names begin at id 1 and are keyed by consecutive integers
      // up to 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "LoginViewModel");
      sKeys.put(2, "RegisterViewModel");
      sKeys.put(3, "editView");
      sKeys.put(4, "giftCardView");
      sKeys.put(5, "productDetails");
    }
  }

  /**
   * Holds the table from tag string to layout resource id that getLayoutId uses. It is a nested
   * class, so its 80-entry map is filled only when sKeys is first used, and not when the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 80 for 80 entries. With HashMap's default load factor of 0.75, the
     * map still resizes as it fills, but the capacity is only a performance hint, and the lookups
     * give the same results either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key is the exact tag string that the matching switch case compares against, so a
      // layout's tag must be spelled the same here and in its case. For example,
      // "layout/account_fragment_0" appears in both places and maps to R.layout.account_fragment.
      sKeys.put("layout/account_fragment_0", com.app.thecloset.R.layout.account_fragment);
      sKeys.put("layout/activity_addresslist_0", com.app.thecloset.R.layout.activity_addresslist);
      sKeys.put("layout/activity_attribute_0", com.app.thecloset.R.layout.activity_attribute);
      sKeys.put("layout/activity_checkout_0", com.app.thecloset.R.layout.activity_checkout);
      sKeys.put("layout/activity_cms_0", com.app.thecloset.R.layout.activity_cms);
      sKeys.put("layout/activity_contact_us_0", com.app.thecloset.R.layout.activity_contact_us);
      sKeys.put("layout/activity_country_list_0", com.app.thecloset.R.layout.activity_country_list);
      sKeys.put("layout/activity_edit_address_0", com.app.thecloset.R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_profile_0", com.app.thecloset.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", com.app.thecloset.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gift_card_0", com.app.thecloset.R.layout.activity_gift_card);
      sKeys.put("layout/activity_gov_area_block_0", com.app.thecloset.R.layout.activity_gov_area_block);
      sKeys.put("layout/activity_guest_login_0", com.app.thecloset.R.layout.activity_guest_login);
      sKeys.put("layout/activity_help_0", com.app.thecloset.R.layout.activity_help);
      sKeys.put("layout/activity_image_viewer_0", com.app.thecloset.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_item_info_0", com.app.thecloset.R.layout.activity_item_info);
      sKeys.put("layout/activity_login_0", com.app.thecloset.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.app.thecloset.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.app.thecloset.R.layout.activity_map);
      sKeys.put("layout/activity_new_address_0", com.app.thecloset.R.layout.activity_new_address);
      sKeys.put("layout/activity_order_confirmation_0", com.app.thecloset.R.layout.activity_order_confirmation);
      sKeys.put("layout/activity_product_details_0", com.app.thecloset.R.layout.activity_product_details);
      sKeys.put("layout/activity_product_list_0", com.app.thecloset.R.layout.activity_product_list);
      sKeys.put("layout/activity_recent_0", com.app.thecloset.R.layout.activity_recent);
      sKeys.put("layout/activity_register_0", com.app.thecloset.R.layout.activity_register);
      sKeys.put("layout/activity_search_0", com.app.thecloset.R.layout.activity_search);
      sKeys.put("layout/activity_search_address_0", com.app.thecloset.R.layout.activity_search_address);
      sKeys.put("layout/activity_send_as_gift_0", com.app.thecloset.R.layout.activity_send_as_gift);
      sKeys.put("layout/activity_store_0", com.app.thecloset.R.layout.activity_store);
      sKeys.put("layout/activity_web_payment_0", com.app.thecloset.R.layout.activity_web_payment);
      sKeys.put("layout/activity_webview_0", com.app.thecloset.R.layout.activity_webview);
      sKeys.put("layout/bottom_sheet_forgot_pass_0", com.app.thecloset.R.layout.bottom_sheet_forgot_pass);
      sKeys.put("layout/bottom_sheet_refine_0", com.app.thecloset.R.layout.bottom_sheet_refine);
      sKeys.put("layout/cart_activity_0", com.app.thecloset.R.layout.cart_activity);
      sKeys.put("layout/cart_fragment_0", com.app.thecloset.R.layout.cart_fragment);
      sKeys.put("layout/category_fragment_0", com.app.thecloset.R.layout.category_fragment);
      sKeys.put("layout/child_category_fragment_0", com.app.thecloset.R.layout.child_category_fragment);
      sKeys.put("layout/custom_alert_language_0", com.app.thecloset.R.layout.custom_alert_language);
      sKeys.put("layout/custom_alert_layout_0", com.app.thecloset.R.layout.custom_alert_layout);
      sKeys.put("layout/dialog_camera_0", com.app.thecloset.R.layout.dialog_camera);
      sKeys.put("layout/empty_page_layout_0", com.app.thecloset.R.layout.empty_page_layout);
      sKeys.put("layout/fragment_wish_list_0", com.app.thecloset.R.layout.fragment_wish_list);
      sKeys.put("layout/home_fragment_0", com.app.thecloset.R.layout.home_fragment);
      sKeys.put("layout/layout_exit_payment_0", com.app.thecloset.R.layout.layout_exit_payment);
      sKeys.put("layout/layout_toolbar_0", com.app.thecloset.R.layout.layout_toolbar);
      sKeys.put("layout/lv_item_checkout_item_0", com.app.thecloset.R.layout.lv_item_checkout_item);
      sKeys.put("layout/lv_item_shop_payment_0", com.app.thecloset.R.layout.lv_item_shop_payment);
      sKeys.put("layout/new_subscription_dialog_0", com.app.thecloset.R.layout.new_subscription_dialog);
      sKeys.put("layout/order_details_fragment_0", com.app.thecloset.R.layout.order_details_fragment);
      sKeys.put("layout/order_list_fragment_0", com.app.thecloset.R.layout.order_list_fragment);
      // This entry is product_list_fragment, the first layout of the second switch group. This map
      // is keyed only by tag and ignores internal ids, so the grouping has no effect here.
      sKeys.put("layout/product_list_fragment_0", com.app.thecloset.R.layout.product_list_fragment);
      sKeys.put("layout/rv_alphabet_list_0", com.app.thecloset.R.layout.rv_alphabet_list);
      sKeys.put("layout/rv_config_items_0", com.app.thecloset.R.layout.rv_config_items);
      sKeys.put("layout/rv_country_header_0", com.app.thecloset.R.layout.rv_country_header);
      sKeys.put("layout/rv_country_list_0", com.app.thecloset.R.layout.rv_country_list);
      sKeys.put("layout/rv_featured_category_0", com.app.thecloset.R.layout.rv_featured_category);
      sKeys.put("layout/rv_home_products_0", com.app.thecloset.R.layout.rv_home_products);
      sKeys.put("layout/rv_item_address_0", com.app.thecloset.R.layout.rv_item_address);
      sKeys.put("layout/rv_item_cart_0", com.app.thecloset.R.layout.rv_item_cart);
      sKeys.put("layout/rv_item_category_0", com.app.thecloset.R.layout.rv_item_category);
      sKeys.put("layout/rv_item_checkout_0", com.app.thecloset.R.layout.rv_item_checkout);
      sKeys.put("layout/rv_item_child_category_0", com.app.thecloset.R.layout.rv_item_child_category);
      sKeys.put("layout/rv_item_config_0", com.app.thecloset.R.layout.rv_item_config);
      sKeys.put("layout/rv_item_filter_0", com.app.thecloset.R.layout.rv_item_filter);
      sKeys.put("layout/rv_item_filter_attr_0", com.app.thecloset.R.layout.rv_item_filter_attr);
      sKeys.put("layout/rv_item_info_0", com.app.thecloset.R.layout.rv_item_info);
      sKeys.put("layout/rv_item_order_0", com.app.thecloset.R.layout.rv_item_order);
      sKeys.put("layout/rv_item_product_0", com.app.thecloset.R.layout.rv_item_product);
      sKeys.put("layout/rv_item_sort_0", com.app.thecloset.R.layout.rv_item_sort);
      sKeys.put("layout/rv_item_wallet_0", com.app.thecloset.R.layout.rv_item_wallet);
      sKeys.put("layout/rv_item_wishlist_0", com.app.thecloset.R.layout.rv_item_wishlist);
      sKeys.put("layout/rv_items_places_0", com.app.thecloset.R.layout.rv_items_places);
      sKeys.put("layout/rv_orderlist_item_0", com.app.thecloset.R.layout.rv_orderlist_item);
      sKeys.put("layout/rv_related_products_0", com.app.thecloset.R.layout.rv_related_products);
      sKeys.put("layout/rv_search_0", com.app.thecloset.R.layout.rv_search);
      sKeys.put("layout/rv_store_list_0", com.app.thecloset.R.layout.rv_store_list);
      sKeys.put("layout/rv_summary_item_0", com.app.thecloset.R.layout.rv_summary_item);
      sKeys.put("layout/viewpager_image_viewer_0", com.app.thecloset.R.layout.viewpager_image_viewer);
      sKeys.put("layout/viewpager_product_details_banner_0", com.app.thecloset.R.layout.viewpager_product_details_banner);
      // This is the 80th and last entry, so every layout with a switch case can also be found by
      // its tag string.
      sKeys.put("layout/wallet_fragment_0", com.app.thecloset.R.layout.wallet_fragment);
    }
  }
}
