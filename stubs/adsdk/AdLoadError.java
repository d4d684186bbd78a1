// Stand-in for the ads SDK's load error under another name: o3.h_2.
package adsdk;

import o3.h_2;

public class AdLoadError extends h_2 {
}
