/*
 * Requires each implementer to supply initView, where the screens wire up their views.
 */
package com.hq.smart.base;

public interface BaseInterface {

    void initView();

}
