/*
 * Dagger module that exposes the Application as the Context and builds a BaseHelper and the
 * person, stays and notifications repositories on top of it. The helper is opened with
 * Utils.DATABASENAME and the arguments null and 1. Each repository constructor receives the helper
 * that provideBaseHelper returns.
 */
package qualelor.royalresortsguest.Dagger;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import qualelor.royalresortsguest.Data.BaseHelper;
import qualelor.royalresortsguest.Data.RepositoryNotifications;
import qualelor.royalresortsguest.Data.RepositoryPerson;
import qualelor.royalresortsguest.Data.RepositoryStays;
import qualelor.royalresortsguest.Utilities.Utils;

@Module
public class RepositoryModule {

    /**
     * Set only by the constructor and also returned as the Context, so it must be non-null or the
     * Context factory's not-null check fails.
     */
    private Application application;

    public RepositoryModule(Application application){
        this.application = application;
    }


    @Provides
    @Singleton
    public Context provideContext(){
        return application;
    }

    @Provides
    @Singleton
    public BaseHelper provideBaseHelper(){
        return new BaseHelper(provideContext(), Utils.DATABASENAME, null,1);
    }

    @Provides
    @Singleton
    public RepositoryPerson provideRepositoryPerson(){
        return new RepositoryPerson(provideBaseHelper());
    }

    @Provides
    @Singleton
    public RepositoryStays provideRepositoryStays(){
        return new RepositoryStays(provideBaseHelper());
    }

    @Provides
    @Singleton
    public RepositoryNotifications provideRepositoryNotifications(){
        return new RepositoryNotifications(provideBaseHelper());
    }

}
