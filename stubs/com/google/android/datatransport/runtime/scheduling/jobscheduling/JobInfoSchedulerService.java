// Stand-in for datatransport's JobInfoSchedulerService in the shrunk form the SDK code reads (field b); not the real library.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
    public static int b;
}
