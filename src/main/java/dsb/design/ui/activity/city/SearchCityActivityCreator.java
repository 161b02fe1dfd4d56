/*
 * Starts SearchCityActivity with an optional list of City objects and restores the list in the
 * activity. create stores the list reference, and each start call then puts it into a new intent.
 * inject casts the "cities" extra back to ArrayList<City> and passes it to setCities.
 */
package dsb.design.ui.activity.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dsb.model.City;

import java.util.ArrayList;

public final class SearchCityActivityCreator {
  /**
   * Holds the list reference given to create. It is only written into an intent when a start
   * method runs, so changes made to the list before then are included.
   */
  private ArrayList<City> cities;

  private SearchCityActivityCreator() {
  }

  public static SearchCityActivityCreator create(@Nullable ArrayList<City> cities) {
    SearchCityActivityCreator searchCityActivityCreator = new SearchCityActivityCreator();
    searchCityActivityCreator.cities = cities;
    return searchCityActivityCreator;
  }

  public static void inject(SearchCityActivity target, Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras == null) return;
    if (extras.containsKey("cities")) {
      // The cast cannot check element types at run time, so the sender must put only City objects
      // under this key.
      target.setCities((ArrayList<City>) extras.get("cities"));
    }
  }

  public static Intent newIntent(@NonNull Context context, @Nullable ArrayList<City> cities) {
    Intent intent = new Intent(context, SearchCityActivity.class);
    if (cities != null) {
      // ArrayList matches the Serializable overload of putExtra, so each City in the list has to
      // be serializable when the intent is sent.
      intent.putExtra("cities", cities);
    }
    return intent;
  }

  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, SearchCityActivity.class);
    if (cities != null) {
      intent.putExtra("cities", cities);
    }
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public void start(Object objectHost, int requestCode) {
    Context context;
    if (objectHost instanceof Activity) {
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, SearchCityActivity.class);
    if (cities != null) {
      intent.putExtra("cities", cities);
    }
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
      return;
    }
    if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
