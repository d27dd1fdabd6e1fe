package com.sohu.auto.usedauto.modules.base.view;

/**
 * Responses to certain events for an <code>EditText</code> widget.
 * @see EditTextClearView
 * 
 */
public interface ClearTextListener
{
}
