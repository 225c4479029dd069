/*
 * Plain view binding for fragment_rooms: the rooms list inside the pull-to-refresh layout, which
 * is itself the root. bind looks up the list by id and names it when it is missing.
 */
package cz.renmeren.bp.mpokojska.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.renmeren.bp.mpokojska.R;

/**
 * Unlike the data-binding classes here, this view binding has no dirty flags or rebind pass; it
 * only keeps the views looked up once in bind.
 */
public final class FragmentRoomsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRoomsList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRooms;

  private FragmentRoomsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView rvRoomsList, @NonNull SwipeRefreshLayout swipeRefreshLayoutRooms) {
    this.rootView = rootView;
    this.rvRoomsList = rvRoomsList;
    this.swipeRefreshLayoutRooms = swipeRefreshLayoutRooms;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply, then adds the
    // view by hand; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still naming the missing view, so
    // control reaches the throw below.
    missingId: {
      id = R.id.rv_rooms_list;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      RecyclerView rvRoomsList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomsList == null) {
        break missingId;
      }

      // The root is the refresh layout itself.
      SwipeRefreshLayout swipeRefreshLayoutRooms = (SwipeRefreshLayout) rootView;

      // The cast throws ClassCastException when the root is not a SwipeRefreshLayout, so bind
      // accepts only views of this layout.
      return new FragmentRoomsBinding((SwipeRefreshLayout) rootView, rvRoomsList,
          swipeRefreshLayoutRooms);
    }
    // getResourceName gives the id's package:type/entry name, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
