CREATE TABLE IF NOT EXISTS traversal_rule_set (
    name VARCHAR(255) PRIMARY KEY
);

CREATE TABLE IF NOT EXISTS traversal_rule (
    rule_set_name VARCHAR(255) NOT NULL,
    rule_position INT NOT NULL,
    rule_kind VARCHAR(32) NOT NULL,
    relationship_property_name VARCHAR(255),
    relationship_property_direction VARCHAR(16),
    artifact_name VARCHAR(255),
    property_group_name VARCHAR(255),
    other_side_artifact_name VARCHAR(255),
    positive BOOLEAN NOT NULL,
    inverse_evaluation BOOLEAN NOT NULL,
    referenced_rule_name VARCHAR(255),
    PRIMARY KEY (rule_set_name, rule_position),
    FOREIGN KEY (rule_set_name) REFERENCES traversal_rule_set (name)
);
