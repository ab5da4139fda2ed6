/*
 * View binding for a batched social notification layout: inflate attaches the layout to parent,
 * finds the required avatar and body children, and returns a binding whose root is parent. When a
 * child is absent it throws a NullPointerException naming the resource of the first missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class SocialNotificationBatchedBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NetflixTextView body;

  public SocialNotificationBatchedBinding(@NonNull View rootView, @NonNull NetflixTextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialNotificationBatchedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the annotation does not enforce non-null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.social_notification_batched, parent);
    int id;
    // Each lookup sets id first, so after a break id holds the ID that was not found.
    missingId: {
      // The avatar is required by the layout but not kept by this binding.
      id = R.id.avatar;
      NetflixImageView avatar = ViewBindings.findChildViewById(parent, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      NetflixTextView body = ViewBindings.findChildViewById(parent, id);
      if (body == null) {
        break missingId;
      }

      return new SocialNotificationBatchedBinding(parent, body);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
