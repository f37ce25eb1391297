/*
 * Stand-in for the map SDK's manager type (com.baidu.mapapi.BMapManager). The app only names it,
 * as MainMenuActivity.initMapActivity's parameter; nothing creates or calls one.
 */
package com.baidu.mapapi;

public class BMapManager {
}
