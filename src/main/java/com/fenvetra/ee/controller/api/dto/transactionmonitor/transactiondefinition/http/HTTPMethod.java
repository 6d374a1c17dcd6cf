/*
 * The four HTTP methods a servlet match rule can require: GET, POST, PUT, DELETE.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http;

public enum HTTPMethod {
    GET, POST, PUT, DELETE
}
