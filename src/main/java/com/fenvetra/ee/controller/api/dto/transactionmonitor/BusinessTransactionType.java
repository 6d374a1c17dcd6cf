/*
 * Nine business transaction kinds; ordinals follow declaration order, 0 to 8.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

public enum BusinessTransactionType {
    SERVLET, STRUTS_ACTION, WEB_SERVICE, POJO, POCO, PHP_WEB, PHP_WEB_SERVICE, PHP_WORDPRESS, PYTHON_WEB
}
