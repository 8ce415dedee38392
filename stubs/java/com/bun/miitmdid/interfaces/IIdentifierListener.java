/*
 * Stand-in for the MSA OAID SDK's listener (see com.bun.miitmdid.core.MdidSdkHelper).
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
