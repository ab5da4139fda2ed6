/*
 * Wraps Volley's BasicNetwork so that both overridden a methods consult the shared
 * ContentRenderer.interceptors list, and go on only while it is empty. With no interceptors, the
 * one-argument a returns the superclass result and rethrows its VolleyError unchanged. With any
 * interceptor registered, each check point throws ClassCastException instead. CopyOnWriteArrayList
 * iterators are snapshots, so the list is checked afresh before and after the superclass call.
 */
package app.network;

import android.content.Context;

import app.network.stack.NetworkStack;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;
import com.netflix.android.volley.toolbox.BasicNetwork;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class GuardedNetwork extends BasicNetwork {
   public GuardedNetwork(Context context, NetworkStack stack) {
      super(stack);
      context.getApplicationContext();
   }

   @Override
   public final void a(Request request, HashMap map) {
      Iterator iterator = ContentRenderer.interceptors.iterator();
      if (iterator.hasNext()) {
         // A registered listener is not handled here and fails the cast.
         iterator.next().getClass();
         throw new ClassCastException();
      }
   }

   @Override
   public final NetworkResponse a(Request request) {
      try {
         CopyOnWriteArrayList interceptors = ContentRenderer.interceptors;
         Iterator before = interceptors.iterator();
         if (before.hasNext()) {
            before.next().getClass();
            throw new ClassCastException();
         }
         // The superclass result is returned only if the list is still empty after this call.
         NetworkResponse response = super.a(request);
         Iterator after = interceptors.iterator();
         if (after.hasNext()) {
            after.next().getClass();
            throw new ClassCastException();
         }
         return response;
      } catch (VolleyError error) {
         Iterator iterator = ContentRenderer.interceptors.iterator();
         if (!iterator.hasNext()) {
            // The generic call lets the checked VolleyError leave this method, which does not
            // declare it.
            throw GuardedNetwork.<RuntimeException>rethrow(error);
         }
         iterator.next().getClass();
         throw new ClassCastException();
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
