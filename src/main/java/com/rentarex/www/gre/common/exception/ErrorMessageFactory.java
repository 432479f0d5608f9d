/*
 * Turns a numeric error code into a user-facing message taken from the app's string resources, so
 * the text follows the device locale. Codes 400, 404 and 500 match the HTTP statuses of the same
 * number, and each other listed code has its own string.
 */
package com.rentarex.www.gre.common.exception;

import android.content.Context;

import com.rentarex.www.gre.R;

public class ErrorMessageFactory {

    /**
     * The context serves only to reach resources. Code 2 and any unlisted code, such as 403, both
     * return the generic error_http text.
     */
    public static String create(Context context, int exception) {
        String message;
        switch (exception) {
            case 2:
                message = context.getResources().getString(R.string.error_http);
                break;
            case 404:
                message = context.getResources().getString(R.string.error_http_404);
                break;
            case 400:
                message = context.getResources().getString(R.string.error_http_400);
                break;
            case 500:
                message = context.getResources().getString(R.string.error_http_500);
                break;
            case 7:
                message = context.getResources().getString(R.string.error_socket_timeout);
                break;
            case 8:
                message = context.getResources().getString(R.string.error_socket_unreachable);
                break;
            case 99:
                message = context.getResources().getString(R.string.error_token);
                break;
            case 10002:
                message = context.getResources().getString(R.string.error_api_no_perission);
                break;
            case 10003:
                message = context.getResources().getString(R.string.error_account_freeze);
                break;
            case 10001:
                message = context.getResources().getString(R.string.error_login);
                break;
            case 10000:
                message = context.getResources().getString(R.string.error_system);
                break;
            // 98 equals Constant.COMPLETESUBJECT, so this code gives the subjectComplete text
            // instead of an error message.
            case 98:
                message = context.getResources().getString(R.string.subjectComplete);
                break;
            default:
                message = context.getResources().getString(R.string.error_http);
                break;
        }
        return message;
    }
}
