/*
 * View binding for the social notification layout, holding an avatar image and body and title
 * texts. inflate attaches the layout to parent, looks up the three children in that order and
 * stops at the first missing one, throwing a NullPointerException that names its resource; on
 * success the binding's root is parent itself.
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

public final class SocialNotificationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final NetflixImageView avatar;

  @NonNull
  public final NetflixTextView body;

  @NonNull
  public final NetflixTextView title;

  public SocialNotificationBinding(@NonNull View rootView, @NonNull NetflixImageView avatar,
      @NonNull NetflixTextView body, @NonNull NetflixTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the layout to it, which is why the children are found under
    // parent and parent becomes the root.
    inflater.inflate(R.layout.social_notification, parent);
    int id;
    missingId: {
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

      // Example: with avatar and body present but title absent, id is R.id.title at the break and
      // the message names that resource.
      id = R.id.title;
      NetflixTextView title = ViewBindings.findChildViewById(parent, id);
      if (title == null) {
        break missingId;
      }

      return new SocialNotificationBinding(parent, avatar, body, title);
    }
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
