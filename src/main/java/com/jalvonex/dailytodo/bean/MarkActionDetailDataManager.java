/*
 * Eagerly created singleton with no fields or methods beyond getInstance.
 */
package com.jalvonex.dailytodo.bean;

public class MarkActionDetailDataManager {

    private static MarkActionDetailDataManager instance = new MarkActionDetailDataManager();
    public static MarkActionDetailDataManager getInstance(){
        return instance;
    }
    private MarkActionDetailDataManager() {
    }
}
