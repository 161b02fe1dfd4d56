/*
 * Builds Intents that start or stop CommonService, and copies their "type" and "jpushId" extras
 * back onto a running service. newIntent and start write the same keys that inject reads, and each
 * extra is left out when its value is null. The instance form chains create(type), then
 * jpushId(id), then start(context).
 */
package lib.base.serv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CommonServiceCreator
{

  public static void inject(CommonService service, Intent intent)
  {
    // An Intent with no extras leaves the service unchanged.
    Bundle bundle = intent.getExtras();

    if (bundle == null)
      return;

    // containsKey is used because a null value is never put in the extras, so a missing key means
    // "not given".
    if (bundle.containsKey("type"))
      service.setType((CommonService.ServiceType) bundle.get("type"));

    if (bundle.containsKey("jpushId"))
      service.setJpushId((String) bundle.get("jpushId"));
  }


  /**
   * 生成通用Service启动Intent
   */
  public static Intent newIntent(@NonNull Context context, @Nullable CommonService.ServiceType type, @Nullable String jpushId) {
    // Puts in the same extras as start, but only returns the Intent.
    Intent res = new Intent(context, CommonService.class);

    if (type != null)
      res.putExtra("type", type);

    if(jpushId != null)
      res.putExtra("jpushId", jpushId);

    return res;
  }

  public static void stop(@Nullable Context context) {
    // A null context makes stop a no-op instead of throwing.
    if (context == null)
      return;

    // Stops the service by its component, so no extras are needed.
    context.stopService(new Intent(context, CommonService.class));
  }


  public static CommonServiceCreator create(@Nullable CommonService.ServiceType type) {
    CommonServiceCreator creator = new CommonServiceCreator();
    creator.type = type;
    return creator;
  }

  private CommonService.ServiceType type;

  private String jpushId;

  private CommonServiceCreator() {
  }

  public CommonServiceCreator jpushId(String jpushId) {
    this.jpushId = jpushId;
    return this;
  }

  /**
   * A null context is ignored silently, so nothing is started and no error is raised.
   */
  public void start(@Nullable Context context) {
    if (context == null)
      return;

    Intent intent = new Intent(context, CommonService.class);

    if (type != null)
      intent.putExtra("type", type);

    if(jpushId != null)
      intent.putExtra("jpushId", jpushId);

    context.startService(intent);
  }


}
