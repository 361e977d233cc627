/*
 * Builds the Room database and hands out its data-access objects, so callers get every DAO through
 * one RoomAppDatabase reference. None of the DAO providers creates a database; each takes one as a
 * parameter. So provideRoomDatabase's result must exist first and be passed to the others.
 */
package com.zalvara.android.data.db

import android.content.Context
import com.zalvara.android.data.Dao.ErrorLabelMappingDao
import com.zalvara.android.data.Dao.notification.NotificationDao
import com.zalvara.android.feature.chat.meet_tab.MeetsDao
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import app.matches.profile2.RvGatingDao
import app.profile.db.ProfileCache
import app.profile.db.RelationshipDao
import app.chat.labels.ProfileTypeDao
import app.profile4.PhotoRequestDao
import contactdetails.ContactDetailsRepository

class RoomModule {

    /**
     * Creation is left to RoomAppDatabase.getDatabase, so whether repeated calls return the same
     * instance depends on that method.
     */
    fun provideRoomDatabase(context: Context): RoomAppDatabase {
        return RoomAppDatabase.getDatabase(context)
    }

    fun provideRvGatingDao(db: RoomAppDatabase): RvGatingDao {
        return db.rvGatingDao()
    }

    /**
     * The accessor is named eoiNotificationDao, but callers receive it as a NotificationDao.
     */
    fun providesNotificationDao(db: RoomAppDatabase): NotificationDao {
        return db.eoiNotificationDao()
    }

    fun providesMeetsDao(db: RoomAppDatabase): MeetsDao {
        return db.meetsDao()
    }

    fun providesInvitationDataDao(db: RoomAppDatabase): InboxDataDao {
        return db.inboxDataDao()
    }

    /**
     * Callers asking for ContactDetailsRepository get the database's phonebookDao object.
     */
    fun providesPhonebookDao(db: RoomAppDatabase): ContactDetailsRepository {
        return db.phonebookDao()
    }

    fun providesProfileDetailDao(db: RoomAppDatabase): ProfileCache {
        return db.profileDao()
    }

    fun providesProfileTypeDetailDao(db: RoomAppDatabase): ProfileTypeDao {
        return db.profileTypeDao()
    }

    fun providesRelationshipDao(db: RoomAppDatabase): RelationshipDao {
        return db.relationshipDao()
    }

    fun providesErrorLabelMapper(db: RoomAppDatabase): ErrorLabelMappingDao {
        return db.errorLabels()
    }

    fun providesPhotoStatusDao(db: RoomAppDatabase): PhotoRequestDao {
        return db.profilePhotoDao()
    }
}
