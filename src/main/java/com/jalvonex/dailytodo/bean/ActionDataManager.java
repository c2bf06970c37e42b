/*
 * Eagerly created singleton whose constructor runs initData, which has no body, so the instance
 * holds nothing.
 */
package com.jalvonex.dailytodo.bean;

public class ActionDataManager {

    private static ActionDataManager instance = new ActionDataManager();
    public static ActionDataManager getInstance(){
        return instance;
    }
    private ActionDataManager() {
        initData();

    }

    public void initData() {

    }
}
