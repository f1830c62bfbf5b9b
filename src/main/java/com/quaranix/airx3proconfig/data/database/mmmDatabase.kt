/*
 * Defines the app's Room database over eighteen entity classes and hands out one shared instance
 * of it. Callers get it through getInstance, which builds it on first use against the file named
 * by DB_NAME and caches it in INSTANCE, so later calls return that same object. Room's generated
 * subclass implements the abstract DAO accessors, and callers reach the tables only through them.
 * Version upgrades go through the registered migration where one exists, and Room's destructive
 * fallback handles any other step.
 */
package com.quaranix.airx3proconfig.data.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaranix.airx3proconfig.data.DBTypeConverters
import com.quaranix.airx3proconfig.data.dao.AccessRightTypeDao
import com.quaranix.airx3proconfig.data.dao.AccessRoleTypeDao
import com.quaranix.airx3proconfig.data.dao.ComponentAccessDao
import com.quaranix.airx3proconfig.data.dao.ComponentDao
import com.quaranix.airx3proconfig.data.dao.ConditionSatisfiedBehaviorTypeDao
import com.quaranix.airx3proconfig.data.dao.ConfigurationDao
import com.quaranix.airx3proconfig.data.dao.ControlTypeDao
import com.quaranix.airx3proconfig.data.dao.DemoDeviceDao
import com.quaranix.airx3proconfig.data.dao.HelpContentDao
import com.quaranix.airx3proconfig.data.dao.HelpScreenContentDao
import com.quaranix.airx3proconfig.data.dao.LanguageDao
import com.quaranix.airx3proconfig.data.dao.LogHistoryDao
import com.quaranix.airx3proconfig.data.dao.LogTypeDao
import com.quaranix.airx3proconfig.data.dao.OptionDao
import com.quaranix.airx3proconfig.data.dao.ProductAccessDao
import com.quaranix.airx3proconfig.data.dao.ProductDao
import com.quaranix.airx3proconfig.data.dao.SettingAccessDao
import com.quaranix.airx3proconfig.data.dao.SettingDao
import com.quaranix.airx3proconfig.extensions.loge
import com.quaranix.airx3proconfig.models.entities.*
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel
import com.quaranix.airx3proconfig.models.entities.live.json_generated.*
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel
import com.quaranix.airx3proconfig.models.entities.static_table_generated.*

@Database(
    entities = [
        ConfigurationModel::class,
        DeviceModel::class,
        ProductAccessModel::class,
        SettingAccessModel::class,
        ComponentAccessModel::class,
        ProductModel::class,
        SettingModel::class,
        OptionModel::class,
        HelpScreenContentModel::class,
        HelpContentModel::class,
        LanguageModel::class,
        AccessRoleTypeModel::class,
        AccessRightTypeModel::class,
        ComponentModel::class,
        ControlTypeModel::class,
        LogTypeModel::class,
        ConditionSatisfiedBehaviorTypeModel::class,
        LogHistoryModel::class,
    ],
    version = 5,
    exportSchema = true,
)
/**
 * DBTypeConverters tells Room how to store entity field types that SQLite has no column type for.
 * The version above must be raised whenever an entity changes, and exportSchema has Room write out
 * the schema for each version.
 */
@TypeConverters(DBTypeConverters::class)
abstract class mmmDatabase : RoomDatabase() {

    abstract fun demoDeviceDao(): DemoDeviceDao

    abstract fun productAccessDao(): ProductAccessDao

    abstract fun settingAccessDao(): SettingAccessDao

    abstract fun componentAccessDao(): ComponentAccessDao

    abstract fun configurationDao(): ConfigurationDao

    abstract fun productDao(): ProductDao

    abstract fun settingDao(): SettingDao

    abstract fun helpScreenContentDao(): HelpScreenContentDao

    abstract fun helpContentDao(): HelpContentDao

    abstract fun languageDao(): LanguageDao

    abstract fun accessRoleTypeDao(): AccessRoleTypeDao

    abstract fun accessRightTypeDao(): AccessRightTypeDao

    abstract fun componentDao(): ComponentDao

    // The accessor is named layoutTypeDao but returns ControlTypeDao, and callers must use the
    // name as it stands.
    abstract fun layoutTypeDao(): ControlTypeDao

    abstract fun logTypeDao(): LogTypeDao

    abstract fun conditionSatisfiedBehaviorTypeDao(): ConditionSatisfiedBehaviorTypeDao

    abstract fun logHistoryDao(): LogHistoryDao

    abstract fun optionDao(): OptionDao

    companion object {
        /**
         * Volatile makes a write to INSTANCE by one thread visible to the others, so a thread does
         * not go on seeing null after another thread has built the database.
         */
        @Volatile
        private var INSTANCE: mmmDatabase? = null

        /**
         * Holds the file name handed to Room, and it is set to DB_NAME just before each build.
         */
        private var activeDB: String = DB_NAME

        /**
         * Synchronized locks the companion, so only one thread runs this at a time, and together
         * with the null check the builder runs at most once per process. The return type is
         * nullable, so callers must still handle null.
         */
        @Synchronized
        fun getInstance(application: Application): mmmDatabase? {
            if (INSTANCE == null) {
                synchronized(mmmDatabase::class.java) {
                    activeDB = DB_NAME
                        // A 3 to 4 upgrade runs MIGRATION_3_4. For any step with no migration,
                        // such as 4 to 5, fallbackToDestructiveMigration makes Room drop and
                        // recreate the tables, and their stored rows are lost.
                        INSTANCE = Room.databaseBuilder(
                        application.applicationContext, mmmDatabase::class.java,
                        activeDB
                    ).addMigrations(MIGRATION_3_4)
                            .fallbackToDestructiveMigration()
                        .addCallback(databaseCallback)
                        .build()
                }
            }

            return INSTANCE
        }

        /**
         * Name of the SQLite file in app storage, and changing it makes Room open a new, empty
         * database.
         */
        private const val DB_NAME = "x3pro_db"

        private val databaseCallback: Callback = object : Callback() {
            // Room calls this only when the database file is first created, not on later opens,
            // and since it only calls super, it inserts no rows.
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }
        }

        /**
         * Adds maxDownloads to ProductModel, and NOT NULL with DEFAULT 1 lets SQLite add the
         * column to a table that already has rows, each of which gets 1.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                try {
                    database.execSQL(
                        "ALTER TABLE ProductModel  ADD COLUMN maxDownloads INTEGER NOT NULL  DEFAULT 1"
                    )
                } catch(ex: Exception) {
                    // The exception is logged and not rethrown, so migrate returns normally and
                    // the upgrade goes on past this step.
                    loge(this, "VC5Database", "Migration Failed from 3 to 4 with reason ${ex.message}")
                }
            }
        }
    }
}
