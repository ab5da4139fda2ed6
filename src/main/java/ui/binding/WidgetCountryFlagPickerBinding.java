/*
 * View binding for the country flag picker widget, whose only required child is flagImage. inflate
 * attaches the layout to parent, looks that child up under parent and wraps both, or throws a
 * NullPointerException naming the flagImage resource when it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.nfgsdk.R;

public final class WidgetCountryFlagPickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NetflixImageView flagImage;

  public WidgetCountryFlagPickerBinding(@NonNull View rootView,
      @NonNull NetflixImageView flagImage) {
    this.rootView = rootView;
    this.flagImage = flagImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountryFlagPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, so parent rather than the inflated view becomes the
    // binding's root.
    inflater.inflate(R.layout.widget_country_flag_picker, parent);
    int id;
    missingId: {
      id = R.id.flagImage;
      NetflixImageView flagImage = ViewBindings.findChildViewById(parent, id);
      if (flagImage == null) {
        break missingId;
      }

      return new WidgetCountryFlagPickerBinding(parent, flagImage);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
