// Stand-in for the Facebook Audience Network SDK (see AdSettings): an ad, as callbacks name it.
package com.facebook.ads;

public interface Ad {
}
