/*
 * Stand-in for the Salesforce service-common library (not served by any registry): a unit of work
 * that JobQueue runs on its executor.
 */
package com.salesforce.android.service.common.utilities.threading;

public interface Job<T> {
    T run() throws Exception;
}
