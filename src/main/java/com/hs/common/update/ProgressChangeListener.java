package com.hs.common.update;

/**
 * Receives download progress and message codes.
 */

public interface ProgressChangeListener {
    /**
     * Handles a message published during the download.
     *
     * @param intProgress progress of file download.
     * @param intMessageCode published message code.
     */
    public void getIntProgress(int intProgress, int intMessageCode);
}
