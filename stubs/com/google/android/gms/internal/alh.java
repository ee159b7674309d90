// Stand-in for the ads library's internal round interface, which is not served: amg, ami, amv and asa implement it.
package com.google.android.gms.internal;

interface alh {
    void a(byte[] input, byte[] output);
}
