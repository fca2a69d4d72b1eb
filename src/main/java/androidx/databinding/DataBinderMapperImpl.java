/*
 * Turns an inflated view into its binding object: getDataBinder needs both the layout id and the
 * root view's tag to name the same layout, getLayoutId maps a tag back to its layout id, and the
 * BR lookup knows only id 0.
 */
package androidx.databinding;

import android.view.View;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.ImageItemSingleBindingImpl;
import com.evrelix.evrelix.databinding.VideoItemSingleBindingImpl;

/**
 * Stands in for the mapper the data-binding compiler generates (DataBindingUtil creates it by this
 * name): maps the app's two data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A root with no tag fails here with an exception; a tag that matches neither layout gives
    // null further down instead.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.image_item_single && "layout/image_item_single_0".equals(tag)) {
      return new ImageItemSingleBindingImpl(component, view);
    }
    if (layoutId == R.layout.video_item_single && "layout/video_item_single_0".equals(tag)) {
      return new VideoItemSingleBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper binds single roots only, so this overload returns null for any layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/image_item_single_0".equals(tag)) {
      return R.layout.image_item_single;
    }
    if ("layout/video_item_single_0".equals(tag)) {
      return R.layout.video_item_single;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
