/*
 * Bean holding requested ids in a list that starts empty. The getter hands out that same list.
 */
package de.ixtero.lfl.idb.rs;

import java.util.ArrayList;
import java.util.List;

public class RequestPojo {
	private List<Integer> requestedIds = new ArrayList<>();

	public RequestPojo() {}

	public List<Integer> getRequestedIds() {
		return requestedIds;
	}

	public void setRequestedIds(List<Integer> requestedIds) {
		this.requestedIds = requestedIds;
	}
	
}
