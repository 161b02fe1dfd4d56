package lib.base.serv;

/**
 * Maps the ordinals of {@link lib.base.serv.CommonService.ServiceType}
 * to the case numbers of switch statements over it.
 * 配合{@link CommonService.ServiceType}使用;
 */

public final class CommonServiceTypeSwitchMap {

  /**
   * Indexed by ordinal. Constants not listed here stay 0 and so match no case.
   */
  public static final int[] serviceTypeOrdinals =
      new int[CommonService.ServiceType.values().length];
  static {
    serviceTypeOrdinals[CommonService.ServiceType.LOGOUT.ordinal()] = 1;
    serviceTypeOrdinals[CommonService.ServiceType.DEVICE_ID.ordinal()] = 2;
    serviceTypeOrdinals[CommonService.ServiceType.UPLOAD_JPUSH_ID.ordinal()] = 3;
  }
}
