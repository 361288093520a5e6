/*
 * Called by every page from <body onload='idbOnLoad()'> (LflFrameDesign).
 * Once the page is loaded, all modules of a calculation page are computed once, so the result
 * fields show values before the first input; pages without the calculation script do nothing.
 */
function idbOnLoad() {
	if (typeof globalChange === 'function') {
		globalChange();
	}
}
