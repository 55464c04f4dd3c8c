package com.brivitix.mobilerecharge;

/** The FOS statement as the DMR home opens it (the wallet follows server_pref). */
public class FOSstatementsActivityDMR extends FOSstatementsActivity {
}
