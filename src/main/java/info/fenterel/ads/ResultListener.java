/*
 * Single-method callback interface that hands one string id to its caller.
 */
package info.fenterel.ads;

public interface ResultListener {
    void onResult(String id);
}
