package com.nordedex.socialreport.model.postlike;

/**
 * The paging part of a reactions list; nothing reads its cursors.
 */
public class Paging {
}
