/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package com.nordedex.socialreport.model.postdetail;

public class Data {
}
