// Stand-in for Play services' API result (obfuscated name).
package com.google.android.gms.common.api

interface s_2
