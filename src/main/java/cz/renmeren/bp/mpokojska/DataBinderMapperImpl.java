/*
 * Maps Android layout resource ids to the binding classes that the data binding library uses for
 * this app's layouts, and translates between layout tags, layout ids and bindable variable names.
 * The main path runs through getDataBinder: it turns a resource id into a small ordinal through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string accepted for that
 * layout, and builds the matching binding. getLayoutId goes the other way, from a tag string back
 * to a resource id, using InnerLayoutIdLookup. convertBrIdToString turns numeric variable ids into
 * names through InnerBrLookup. All three tables are static, are filled once when their class
 * initializes, and are only read after that, so the tag strings and layout ids must stay identical
 * across them.
 */
package cz.renmeren.bp.mpokojska;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.renmeren.bp.mpokojska.databinding.AddPhotoSourceLayoutBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.BoardingFirstScreenBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.BoardingSecondScreenBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.DefectItemBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundDialogLayoutBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundItemDetailFragmentBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundItemDetailLayoutBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundPhotoAddBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.DefectLostFoundPhotoItemBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.DocDialogLayoutBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.FragmentAboutAppBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.FragmentNotificationsBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.FragmentSettingsBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.HistoryEventItemBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.LoginFragmentBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.LostFoundItemBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.MinibarItemBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.MinibarStorageDialogBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.NotificationItemBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomBlockGroupBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomDetailFinishDialogBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomDetailKeepingFragmentBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomDetailLayoutBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomDetailMinibarFragmentBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomHistoryDialogBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomItemBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomItemEmptyBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomItemUicNameBindingImpl;
import cz.renmeren.bp.mpokojska.databinding.RoomsFiltersDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout that this mapper knows appears in three places, and all three must be kept in step:
 * the INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in the single-view getDataBinder, and the
 * InnerLayoutIdLookup entry keyed by the same tag string. Adding a layout in only one of these
 * places breaks one direction of the lookup. For example, a missing switch case makes
 * getDataBinder return null for a layout that getLayoutId still resolves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ordinals run from 1 to 35 and must stay positive and distinct. getDataBinder treats 0, the
   * value SparseIntArray.get returns for an absent key, as meaning "not one of our layouts". If
   * any layout were given 0, it would be silently treated as unknown and never bound.
   */
  private static final int LAYOUT_ADDPHOTOSOURCELAYOUT = 1;

  private static final int LAYOUT_BOARDINGFIRSTSCREEN = 2;

  private static final int LAYOUT_BOARDINGSECONDSCREEN = 3;

  private static final int LAYOUT_DEFECTITEM = 4;

  private static final int LAYOUT_DEFECTLOSTFOUNDDIALOGLAYOUT = 5;

  private static final int LAYOUT_DEFECTLOSTFOUNDITEMDETAILFRAGMENT = 6;

  private static final int LAYOUT_DEFECTLOSTFOUNDITEMDETAILLAYOUT = 7;

  private static final int LAYOUT_DEFECTLOSTFOUNDPHOTOADD = 8;

  private static final int LAYOUT_DEFECTLOSTFOUNDPHOTOITEM = 9;

  private static final int LAYOUT_DOCDIALOGLAYOUT = 10;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 11;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 12;

  private static final int LAYOUT_FRAGMENTSETTINGS = 13;

  private static final int LAYOUT_HISTORYEVENTITEM = 14;

  private static final int LAYOUT_LOGINFRAGMENT = 15;

  private static final int LAYOUT_LOSTFOUNDITEM = 16;

  private static final int LAYOUT_MINIBARITEM = 17;

  private static final int LAYOUT_MINIBARSTORAGEDIALOG = 18;

  private static final int LAYOUT_NOTIFICATIONITEM = 19;

  private static final int LAYOUT_ROOMBLOCKGROUP = 20;

  private static final int LAYOUT_ROOMDETAILFINISHDIALOG = 21;

  private static final int LAYOUT_ROOMDETAILKEEPINGFRAGMENT = 22;

  private static final int LAYOUT_ROOMDETAILLAYOUT = 23;

  private static final int LAYOUT_ROOMDETAILMINIBARFRAGMENT = 24;

  private static final int LAYOUT_ROOMHISTORYDIALOG = 25;

  private static final int LAYOUT_ROOMITEM = 26;

  private static final int LAYOUT_ROOMITEMEMPTY = 27;

  private static final int LAYOUT_ROOMITEMUICNAME = 28;

  private static final int LAYOUT_ROOMSFILTERSDIALOG = 29;

  private static final int LAYOUT_ZAVADAITEM = 30;

  private static final int LAYOUT_ZAVADAZTRATYITEMDETAIL = 31;

  private static final int LAYOUT_ZAVADAZTRATYITEMDETAILFRAGMENT = 32;

  private static final int LAYOUT_ZAVADAZTRATYPHOTOADD = 33;

  private static final int LAYOUT_ZAVADAZTRATYPHOTOITEM = 34;

  private static final int LAYOUT_ZAVADYZTRATYDIALOGLAYOUT = 35;

  /**
   * This table maps R.layout resource ids, which are large and sparse, to the dense ordinals
   * above, so that getDataBinder can switch on small constants. The initial capacity of 35 matches
   * the number of entries put in the static block, so the table never grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class is initialized, before any lookup can happen. Every R.layout id
    // used as a key here must also appear as a value in InnerLayoutIdLookup, under the tag that
    // the matching switch case accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.add_photo_source_layout, LAYOUT_ADDPHOTOSOURCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.boarding_first_screen, LAYOUT_BOARDINGFIRSTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.boarding_second_screen, LAYOUT_BOARDINGSECONDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.defect_item, LAYOUT_DEFECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_dialog_layout, LAYOUT_DEFECTLOSTFOUNDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_item_detail_fragment, LAYOUT_DEFECTLOSTFOUNDITEMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_item_detail_layout, LAYOUT_DEFECTLOSTFOUNDITEMDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_photo_add, LAYOUT_DEFECTLOSTFOUNDPHOTOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_photo_item, LAYOUT_DEFECTLOSTFOUNDPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.doc_dialog_layout, LAYOUT_DOCDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.history_event_item, LAYOUT_HISTORYEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.lost_found_item, LAYOUT_LOSTFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.minibar_item, LAYOUT_MINIBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.minibar_storage_dialog, LAYOUT_MINIBARSTORAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.room_block_group, LAYOUT_ROOMBLOCKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.room_detail_finish_dialog, LAYOUT_ROOMDETAILFINISHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.room_detail_keeping_fragment, LAYOUT_ROOMDETAILKEEPINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.room_detail_layout, LAYOUT_ROOMDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.room_detail_minibar_fragment, LAYOUT_ROOMDETAILMINIBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.room_history_dialog, LAYOUT_ROOMHISTORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.room_item, LAYOUT_ROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.room_item_empty, LAYOUT_ROOMITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.room_item_uic_name, LAYOUT_ROOMITEMUICNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.rooms_filters_dialog, LAYOUT_ROOMSFILTERSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.zavada_item, LAYOUT_ZAVADAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.zavada_ztraty_item_detail, LAYOUT_ZAVADAZTRATYITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.zavada_ztraty_item_detail_fragment, LAYOUT_ZAVADAZTRATYITEMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.zavada_ztraty_photo_add, LAYOUT_ZAVADAZTRATYPHOTOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.zavada_ztraty_photo_item, LAYOUT_ZAVADAZTRATYPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cz.renmeren.bp.mpokojska.R.layout.zavady_ztraty_dialog_layout, LAYOUT_ZAVADYZTRATYDIALOGLAYOUT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The method returns null when
   * the layout is not in the table. It throws when the view has no tag, or when the tag is not the
   * one string expected for that layout. Each case allocates a new binding object on every call
   * and keeps no cache.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the tag check and the switch entirely and
    // ends at return null. Worked example: R.layout.room_item maps to 26, selects case
    // LAYOUT_ROOMITEM, accepts only the tag "layout/room_item_0", and returns a new
    // RoomItemBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what identifies which variant of the layout was inflated. For that
      // reason it is read only after the layout is known to belong to this mapper.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any case is chosen. The
      // IllegalArgumentException thrown by the cases is used only for a tag that is present but
      // does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never falls from one case into
      // the next. A positive ordinal with no case would reach the final return null instead.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDPHOTOSOURCELAYOUT: {
          // The comparison calls equals on the literal, so a tag that is not a String, or a String
          // with another suffix such as "_1", simply fails the check and leads to the exception
          // below. It never causes a ClassCastException. Only the "_0" variant of each layout is
          // accepted.
          if ("layout/add_photo_source_layout_0".equals(tag)) {
            return new AddPhotoSourceLayoutBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch can be traced from the log to the
          // layout that was actually inflated.
          throw new IllegalArgumentException("The tag for add_photo_source_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDINGFIRSTSCREEN: {
          if ("layout/boarding_first_screen_0".equals(tag)) {
            return new BoardingFirstScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boarding_first_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_BOARDINGSECONDSCREEN: {
          if ("layout/boarding_second_screen_0".equals(tag)) {
            return new BoardingSecondScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boarding_second_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFECTITEM: {
          if ("layout/defect_item_0".equals(tag)) {
            return new DefectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for defect_item is invalid. Received: " + tag);
        }
        // From here to the end, the cases follow the same pattern as above. Only the ordinal, the
        // expected tag and the binding class change, and each of these must match the entries for
        // the same layout in both lookup tables.
        case  LAYOUT_DEFECTLOSTFOUNDDIALOGLAYOUT: {
          if ("layout/defect_lost_found_dialog_layout_0".equals(tag)) {
            return new DefectLostFoundDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for defect_lost_found_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFECTLOSTFOUNDITEMDETAILFRAGMENT: {
          if ("layout/defect_lost_found_item_detail_fragment_0".equals(tag)) {
            return new DefectLostFoundItemDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for defect_lost_found_item_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFECTLOSTFOUNDITEMDETAILLAYOUT: {
          if ("layout/defect_lost_found_item_detail_layout_0".equals(tag)) {
            return new DefectLostFoundItemDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for defect_lost_found_item_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFECTLOSTFOUNDPHOTOADD: {
          if ("layout/defect_lost_found_photo_add_0".equals(tag)) {
            return new DefectLostFoundPhotoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for defect_lost_found_photo_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFECTLOSTFOUNDPHOTOITEM: {
          if ("layout/defect_lost_found_photo_item_0".equals(tag)) {
            return new DefectLostFoundPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for defect_lost_found_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCDIALOGLAYOUT: {
          if ("layout/doc_dialog_layout_0".equals(tag)) {
            return new DocDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTAPP: {
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYEVENTITEM: {
          if ("layout/history_event_item_0".equals(tag)) {
            return new HistoryEventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_event_item is invalid. Received: " + tag);
        }
        // The tag compared here must match the "layout/login_fragment_0" key in
        // InnerLayoutIdLookup. Otherwise getLayoutId would resolve a tag that this case rejects.
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOSTFOUNDITEM: {
          if ("layout/lost_found_item_0".equals(tag)) {
            return new LostFoundItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lost_found_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIBARITEM: {
          if ("layout/minibar_item_0".equals(tag)) {
            return new MinibarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minibar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINIBARSTORAGEDIALOG: {
          if ("layout/minibar_storage_dialog_0".equals(tag)) {
            return new MinibarStorageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for minibar_storage_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMBLOCKGROUP: {
          if ("layout/room_block_group_0".equals(tag)) {
            return new RoomBlockGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_block_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDETAILFINISHDIALOG: {
          if ("layout/room_detail_finish_dialog_0".equals(tag)) {
            return new RoomDetailFinishDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_detail_finish_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDETAILKEEPINGFRAGMENT: {
          if ("layout/room_detail_keeping_fragment_0".equals(tag)) {
            return new RoomDetailKeepingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_detail_keeping_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDETAILLAYOUT: {
          if ("layout/room_detail_layout_0".equals(tag)) {
            return new RoomDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMDETAILMINIBARFRAGMENT: {
          if ("layout/room_detail_minibar_fragment_0".equals(tag)) {
            return new RoomDetailMinibarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_detail_minibar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMHISTORYDIALOG: {
          if ("layout/room_history_dialog_0".equals(tag)) {
            return new RoomHistoryDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_history_dialog is invalid. Received: " + tag);
        }
        // Worked path from the method comment: ordinal 26, tag "layout/room_item_0",
        // RoomItemBindingImpl.
        case  LAYOUT_ROOMITEM: {
          if ("layout/room_item_0".equals(tag)) {
            return new RoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMEMPTY: {
          if ("layout/room_item_empty_0".equals(tag)) {
            return new RoomItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMITEMUICNAME: {
          if ("layout/room_item_uic_name_0".equals(tag)) {
            return new RoomItemUicNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_item_uic_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMSFILTERSDIALOG: {
          if ("layout/rooms_filters_dialog_0".equals(tag)) {
            return new RoomsFiltersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rooms_filters_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ZAVADAITEM: {
          if ("layout/defect_item_0".equals(tag)) {
            return new DefectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zavada_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ZAVADAZTRATYITEMDETAIL: {
          if ("layout/defect_lost_found_item_detail_layout_0".equals(tag)) {
            return new DefectLostFoundItemDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zavada_ztraty_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ZAVADAZTRATYITEMDETAILFRAGMENT: {
          if ("layout/defect_lost_found_item_detail_fragment_0".equals(tag)) {
            return new DefectLostFoundItemDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zavada_ztraty_item_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZAVADAZTRATYPHOTOADD: {
          if ("layout/defect_lost_found_photo_add_0".equals(tag)) {
            return new DefectLostFoundPhotoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zavada_ztraty_photo_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ZAVADAZTRATYPHOTOITEM: {
          if ("layout/defect_lost_found_photo_item_0".equals(tag)) {
            return new DefectLostFoundPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zavada_ztraty_photo_item is invalid. Received: " + tag);
        }
        // The last ordinal is 35, which equals the table capacity. A new layout would take 36 and
        // needs its own case here.
        case  LAYOUT_ZAVADYZTRATYDIALOGLAYOUT: {
          if ("layout/defect_lost_found_dialog_layout_0".equals(tag)) {
            return new DefectLostFoundDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zavady_ztraty_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its ordinal has no
    // case. Callers receive null rather than an exception in both situations.
    return null;
  }

  /**
   * The multi-root variant, used when a layout inflates several root views. It returns null for a
   * null or empty array, and otherwise follows the same lookup and tag rules as the single-view
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before the table lookup, so an empty array returns null even for a known
    // layout id. It never reaches views[0] and so never throws.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method. An unknown id gives 0 and goes straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other roots are not consulted for any
      // decision here.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag still throws here, even though no binding would
      // be built afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    // This is the only value returned from the multi-root path whenever no exception is thrown.
    return null;
  }

  /**
   * Translates a view tag string back to the layout resource id. It returns 0 both for a null tag
   * and for any tag not in InnerLayoutIdLookup, so 0 means "not a layout this mapper knows".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking for null first makes the result 0 without touching the lookup class. A null tag
    // therefore does not trigger InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // Accessing sKeys initializes InnerLayoutIdLookup on first use, which fills the map once. Keys
    // are exact strings: "layout/room_item_0" resolves, but "layout/room_item" or
    // "layout/room_item_1" yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric bindable variable id into its variable name through InnerBrLookup. Ids from
   * 0 to 16 resolve. Any other id gets null from SparseArray.get, and that null is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, an id of 16 returns "room", 13 returns "model", and 17 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that must be consulted alongside this one. The result here is a fresh
   * one-element list holding a new instance of the library's base-adapters mapper, and the initial
   * capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, and nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from variable id to name in a nested class, so that it is built only when
   * convertBrIdToString first reads sKeys. The ids are dense from 0 to 16, and the capacity of 17
   * covers all of them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 maps to "_all", and the remaining ids follow the names in alphabetical order. A new
      // variable name inserted in that order would shift the ids of every name after it.
      sKeys.put(0, "_all");
      // The ids here must agree with the ids that the binding classes use when they report which
      // variable changed. Otherwise convertBrIdToString returns the wrong name.
      sKeys.put(1, "blokName");
      sKeys.put(2, "canEdit");
      sKeys.put(3, "checkedListener");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "clickable");
      sKeys.put(6, "constants");
      sKeys.put(7, "countClickListener");
      sKeys.put(8, "defectItem");
      sKeys.put(9, "displayFullBlok");
      sKeys.put(10, "focusable");
      sKeys.put(11, "item");
      sKeys.put(12, "lostFoundItem");
      sKeys.put(13, "model");
      sKeys.put(14, "name");
      sKeys.put(15, "onlyDisplay");
      // The highest id is 16. This is why lookups for 17 and above return null.
      sKeys.put(16, "room");
    }
  }

  /**
   * Holds the inverse of the tag strings that getDataBinder accepts, mapping each tag to its
   * R.layout id. Being a nested class, it is initialized only on first use in getLayoutId. The
   * capacity of 35 matches the 35 entries, and because the default load factor is 0.75, the map
   * may still rehash once while it fills.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is the "_0" tag literal from the matching switch case, and each value is the same
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. So
      // getLayoutId("layout/add_photo_source_layout_0") returns R.layout.add_photo_source_layout,
      // which in turn maps to ordinal 1.
      sKeys.put("layout/add_photo_source_layout_0", cz.renmeren.bp.mpokojska.R.layout.add_photo_source_layout);
      sKeys.put("layout/boarding_first_screen_0", cz.renmeren.bp.mpokojska.R.layout.boarding_first_screen);
      sKeys.put("layout/boarding_second_screen_0", cz.renmeren.bp.mpokojska.R.layout.boarding_second_screen);
      sKeys.put("layout/defect_item_0", cz.renmeren.bp.mpokojska.R.layout.defect_item);
      sKeys.put("layout/defect_lost_found_dialog_layout_0", cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_dialog_layout);
      sKeys.put("layout/defect_lost_found_item_detail_fragment_0", cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_item_detail_fragment);
      sKeys.put("layout/defect_lost_found_item_detail_layout_0", cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_item_detail_layout);
      sKeys.put("layout/defect_lost_found_photo_add_0", cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_photo_add);
      sKeys.put("layout/defect_lost_found_photo_item_0", cz.renmeren.bp.mpokojska.R.layout.defect_lost_found_photo_item);
      sKeys.put("layout/doc_dialog_layout_0", cz.renmeren.bp.mpokojska.R.layout.doc_dialog_layout);
      sKeys.put("layout/fragment_about_app_0", cz.renmeren.bp.mpokojska.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_notifications_0", cz.renmeren.bp.mpokojska.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_settings_0", cz.renmeren.bp.mpokojska.R.layout.fragment_settings);
      sKeys.put("layout/history_event_item_0", cz.renmeren.bp.mpokojska.R.layout.history_event_item);
      // If this tag and the one tested in the login_fragment case ever differ, a tag could resolve
      // to a layout id whose binding then throws IllegalArgumentException.
      sKeys.put("layout/login_fragment_0", cz.renmeren.bp.mpokojska.R.layout.login_fragment);
      sKeys.put("layout/lost_found_item_0", cz.renmeren.bp.mpokojska.R.layout.lost_found_item);
      sKeys.put("layout/minibar_item_0", cz.renmeren.bp.mpokojska.R.layout.minibar_item);
      sKeys.put("layout/minibar_storage_dialog_0", cz.renmeren.bp.mpokojska.R.layout.minibar_storage_dialog);
      sKeys.put("layout/notification_item_0", cz.renmeren.bp.mpokojska.R.layout.notification_item);
      sKeys.put("layout/room_block_group_0", cz.renmeren.bp.mpokojska.R.layout.room_block_group);
      sKeys.put("layout/room_detail_finish_dialog_0", cz.renmeren.bp.mpokojska.R.layout.room_detail_finish_dialog);
      sKeys.put("layout/room_detail_keeping_fragment_0", cz.renmeren.bp.mpokojska.R.layout.room_detail_keeping_fragment);
      sKeys.put("layout/room_detail_layout_0", cz.renmeren.bp.mpokojska.R.layout.room_detail_layout);
      sKeys.put("layout/room_detail_minibar_fragment_0", cz.renmeren.bp.mpokojska.R.layout.room_detail_minibar_fragment);
      sKeys.put("layout/room_history_dialog_0", cz.renmeren.bp.mpokojska.R.layout.room_history_dialog);
      sKeys.put("layout/room_item_0", cz.renmeren.bp.mpokojska.R.layout.room_item);
      sKeys.put("layout/room_item_empty_0", cz.renmeren.bp.mpokojska.R.layout.room_item_empty);
      sKeys.put("layout/room_item_uic_name_0", cz.renmeren.bp.mpokojska.R.layout.room_item_uic_name);
      sKeys.put("layout/rooms_filters_dialog_0", cz.renmeren.bp.mpokojska.R.layout.rooms_filters_dialog);
      sKeys.put("layout/zavada_item_0", cz.renmeren.bp.mpokojska.R.layout.zavada_item);
      sKeys.put("layout/zavada_ztraty_item_detail_0", cz.renmeren.bp.mpokojska.R.layout.zavada_ztraty_item_detail);
      sKeys.put("layout/zavada_ztraty_item_detail_fragment_0", cz.renmeren.bp.mpokojska.R.layout.zavada_ztraty_item_detail_fragment);
      sKeys.put("layout/zavada_ztraty_photo_add_0", cz.renmeren.bp.mpokojska.R.layout.zavada_ztraty_photo_add);
      sKeys.put("layout/zavada_ztraty_photo_item_0", cz.renmeren.bp.mpokojska.R.layout.zavada_ztraty_photo_item);
      // The last entry pairs the final tag with the layout whose ordinal is 35. Adding a layout
      // means adding an entry here, as well as one in the ordinal table and a switch case.
      sKeys.put("layout/zavady_ztraty_dialog_layout_0", cz.renmeren.bp.mpokojska.R.layout.zavady_ztraty_dialog_layout);
    }
  }
}
