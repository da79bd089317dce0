/*
 * Reports the build's platform target: getCurrentTarget always returns the fixed string "forge",
 * with no lookup.
 */
package architectury_inject_gravecore_common_a181d44b9b114bf8845bd2552704be07_85b8f236fceebe51b7ca1292ef126c0311c67df636dc6908c9652d4f7c4f6085gravecore123devjar;

public final class PlatformMethods {
  public static java.lang.String getCurrentTarget() {
    return "forge";
  }
}
